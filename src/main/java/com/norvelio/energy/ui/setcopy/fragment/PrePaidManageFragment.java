/*
 * Shows a device's pending prepaid electricity bill and lets a user who holds the settlement power
 * settle it. onInitView reads the device from the "model" argument and starts two network
 * requests. The first loads the user's powers; when none grants settlement for this device, it
 * disables the buttons and closes the screen. The second loads the bill and fills the text views.
 * As the user types in the extra-expenses field, the total is recomputed as the pending fee plus
 * that amount. After a confirmation dialog, the settlement button sends the total, the expenses
 * and the description.
 */
package com.norvelio.energy.ui.setcopy.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.norvelio.energy.R;
import com.norvelio.energy.base.MyBaseFragment;
import com.norvelio.energy.model.BillDetailModel;
import com.norvelio.energy.model.DeviceWithDataModel;
import com.norvelio.energy.model.PowerModel;
import com.norvelio.energy.network.NetworkClient;
import com.norvelio.energy.network.NetworkUtil;
import com.norvelio.energy.util.AnimateUtil;
import com.norvelio.energy.util.CashierInputFilter;
import com.norvelio.energy.util.DialogUtil;
import com.norvelio.energy.util.ToastUtil;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 预付费管理界面
 */

public class PrePaidManageFragment extends MyBaseFragment {

    /**
     * Both buttons are disabled when the bill cannot be loaded or when the user lacks the
     * settlement power for this device.
     */
    @BindView(R.id.chargeDetailsBtn)
    Button chargeDetailsBtn;
    @BindView(R.id.settlementBtn)
    Button settlementBtn;

    /**
     * Toggled between hidden and shown by the charge-details button.
     */
    @BindView(R.id.chargeLayout)
    LinearLayout chargeLayout;
    @BindView(R.id.expensesEdTv)
    EditText expensesEdTv;
    @BindView(R.id.descriptionEdtv)
    EditText descriptionEdtv;
    @BindView(R.id.positionAndName)
    TextView positionAndName;
    @BindView(R.id.electricitFeeTv)
    TextView electricitFeeTv;
    @BindView(R.id.deviceNumTv)
    TextView deviceNumTv;
    @BindView(R.id.billingCycleTv)
    TextView billingCycleTv;
    @BindView(R.id.lastDegreeTv)
    TextView lastDegreeTv;
    @BindView(R.id.currentDegreeTv)
    TextView currentDegreeTv;
    @BindView(R.id.electricityRateTv)
    TextView electricityRateTv;
    @BindView(R.id.lastChargesAccountTv)
    TextView lastChargesAccountTv;
    @BindView(R.id.lastoperatAccountTv)
    TextView lastoperatAccountTv;
    @BindView(R.id.currentAccountTv)
    TextView currentAccountTv;
    @BindView(R.id.totalAmountTv)
    TextView totalAmountTv;


    /**
     * Device taken from the arguments; its device id keys the bill request, the permission match
     * and the settlement request.
     */
    private DeviceWithDataModel deviceWithDataModel;
    /**
     * The user's powers, parsed from the "list" array of the permission response.
     */
    private List<PowerModel> powerModels;
    /**
     * Stays null until the bill arrives; the expenses watcher only recomputes the total once it is
     * set.
     */
    private BillDetailModel billDetailModel;
    /**
     * Starts false and becomes true once a power named 结算 for this device is found.
     */
    private boolean hasPermission;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_pre_paid_manage;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        setLeftViewText("预付费管理");
        // Requires a "model" argument holding a DeviceWithDataModel; every request below uses its
        // device id.
        deviceWithDataModel = (DeviceWithDataModel) getArguments().getSerializable("model");
        clickPermission();
        getBillDetail();
        // The filter and watcher are attached at once. Until the bill response sets
        // billDetailModel, typing leaves the total unchanged.
        initEdtv();
    }

    private void getBillDetail() {
        NetworkUtil networkUtil = new NetworkUtil(activity);
        networkUtil.billDetail(deviceWithDataModel.getDeviceId(), new NetworkClient() {
            @Override
            public void dataSuccess(Object data) {
                super.dataSuccess(data);
                // Gson returns null for an empty document, and the check below then leaves every
                // field as it was.
                billDetailModel = new Gson().fromJson(data.toString(), BillDetailModel.class);
                if (billDetailModel != null) {
                    positionAndName.setText(billDetailModel.get模型名() + "   " + billDetailModel.get电表名());
                    electricitFeeTv.setText(billDetailModel.get待支付电费() + "元");
                    // The total starts equal to the pending fee. The expenses watcher later adds
                    // the extra amount, and settlement reads this text back after stripping "元".
                    totalAmountTv.setText(billDetailModel.get待支付电费() + "元");
                    deviceNumTv.setText(billDetailModel.get电表编号());
                    Date d = new Date();
                    SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    // The billing cycle runs from the last settlement time to the moment the bill
                    // was shown, formatted as yyyy-MM-dd HH:mm:ss.
                    billingCycleTv.setText(billDetailModel.get上次结算时间() + " ~ " + time.format(d));
                    lastDegreeTv.setText(billDetailModel.get上次结算行度() + " KWh");
                    currentDegreeTv.setText(billDetailModel.get当前行度() + " KWh");
                    electricityRateTv.setText(billDetailModel.get电表费率() + " 元/KWh");
                    lastChargesAccountTv.setText(billDetailModel.get上次扣费账户());
                    lastoperatAccountTv.setText(billDetailModel.get上次结算操作员());
                    // Both this view and lastChargesAccountTv take their text from the same
                    // getter, the last charged account.
                    currentAccountTv.setText(billDetailModel.get上次扣费账户());
                }
            }

            @Override
            public void dataFailure(Object data) {
                super.dataFailure(data);
                // With no bill loaded, both buttons are disabled, so no settlement can be sent.
                chargeDetailsBtn.setEnabled(false);
                settlementBtn.setEnabled(false);
            }

        });
    }

    /**
     * 有无权限
     */
    private void clickPermission() {
        NetworkUtil networkUtil = new NetworkUtil(activity);
        networkUtil.getPowerSelf(new NetworkClient() {
            @Override
            public void dataSuccess(Object data) {
                super.dataSuccess(data);
                // Expects a JSON object with a "list" array. The TypeToken keeps the element type
                // PowerModel, which a plain class literal would lose to erasure.
                JsonArray list = new JsonParser().parse(data.toString()).getAsJsonObject().getAsJsonArray("list");
                Type type = new TypeToken<ArrayList<PowerModel>>() {
                }.getType();
                powerModels = new Gson().fromJson(list.toString(), type);
                if (powerModels != null && powerModels.size() > 0) {
                    for (PowerModel powerModel : powerModels) {
                        // A power counts only when its name is 结算 and its device id equals this
                        // device's. For example, a 结算 power held for another device leaves
                        // hasPermission false.
                        if (powerModel.getPowerName().equals("结算") && powerModel.getDeviceId().equals(deviceWithDataModel.getDeviceId())) {
                            hasPermission = true;
                        }
                    }
                    // With no match, the buttons are disabled and a dialog is shown whose item
                    // click closes the activity.
                    if (!hasPermission) {
                        chargeDetailsBtn.setEnabled(false);
                        settlementBtn.setEnabled(false);
                        DialogUtil.showSimpleDialog(activity, "提示", "你目前没结算权限！", new DialogUtil.OnDialogItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                activity.finish();
                            }
                        });
                    }
                } else {
                    // An empty or null power list ends the screen at once with a toast and no
                    // dialog.
                    ToastUtil.showToast(activity, "你无没有权限进行结算");
                    activity.finish();
                }
            }

            @Override
            public void dataFailure(Object data) {
                super.dataFailure(data);
                // A failed permission request is handled the same way as an empty power list.
                ToastUtil.showToast(activity, "你无没有权限进行结算");
                activity.finish();
            }
        });
    }

    @OnClick({R.id.chargeDetailsBtn,R.id.settlementBtn})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.chargeDetailsBtn:
                // A visible layout is hidden directly, while a hidden one is revealed through
                // AnimateUtil.
                if (chargeLayout.getVisibility() == View.VISIBLE){
                    chargeLayout.setVisibility(View.GONE);
                }else {
                    AnimateUtil.showAnimate(chargeLayout);
                }
                break;
            case R.id.settlementBtn:  //结算
                if (deviceWithDataModel != null) {
                    // The total is read back from the text view rather than recomputed, so "12.5元"
                    // becomes "12.5". All three values are captured before the dialog opens, so
                    // edits made while it is showing are not sent.
                    final String total = totalAmountTv.getText().toString().replace("元", "");
                    final String splitFee = expensesEdTv.getText().toString();
                    final String descript = descriptionEdtv.getText().toString();

                    // The callback ignores position, so any item click in this dialog sends the
                    // settlement request.
                    DialogUtil.showMsgDialog(activity, "结算", "是否确认进行结算？", new DialogUtil.OnDialogItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            NetworkUtil networkUtil = new NetworkUtil(activity);
                            networkUtil.billSettlement(deviceWithDataModel.getDeviceId(), total, splitFee, descript, new NetworkClient() {
                                @Override
                                public void dataSuccess(Object data) {
                                    super.dataSuccess(data);
                                    // Success only shows a toast; the displayed bill values stay
                                    // as they were.
                                    ToastUtil.showToast(activity, "结算成功！");
                                }

                                @Override
                                public void dataFailure(Object data) {
                                    super.dataFailure(data);
                                    ToastUtil.showToast(activity, "结算失败");
                                }
                            });

                        }
                    });
                }
                break;
            default:
                break;

        }

    }


    private void initEdtv() {
        // Text entered in the expenses field passes through CashierInputFilter before the watcher
        // sees it.
        InputFilter[] filters = {new CashierInputFilter()};
        expensesEdTv.setFilters(filters);
        expensesEdTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String price = s.toString();
                // an emptied field counts as no extra expenses
                double expenses = price.isEmpty() ? 0 : Double.parseDouble(price);
                if (billDetailModel != null) {
                    // BigDecimal.valueOf uses each double's decimal string, so a pending fee of
                    // 12.3 plus expenses of 0.7 prints as "13.0元". With expenses of 0, the total
                    // reads as the fee again, for example "12.3元".
                    BigDecimal total = BigDecimal.valueOf(billDetailModel.get待支付电费()).add(BigDecimal.valueOf(expenses));
                    totalAmountTv.setText(total + "元");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
