/*
 * Shows one device's prepaid account name, balance and recharge history, and controls access to
 * its bill and recharge actions. onInitView reads the device from the 'model' argument, fills name
 * and balance, and attaches the history adapter. It then either disables both buttons for user
 * type 1 or checks permissions over the network. Finally it requests the recharge log, whose reply
 * replaces name, balance and list. Recharge opens an amount dialog and launches
 * PrePaidDetailFragment with the amount; bills opens LatestBillFragment for the device, both
 * inside FragmentContainerActivity.
 */
package com.norvelio.energy.ui.setcopy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.norvelio.energy.R;
import com.norvelio.energy.adapter.RechargeLogRvAdapter;
import com.norvelio.energy.base.MyBaseFragment;
import com.norvelio.energy.model.DeviceWithDataModel;
import com.norvelio.energy.model.PowerModel;
import com.norvelio.energy.model.RechargeRecordModel;
import com.norvelio.energy.model.UserInfoModel;
import com.norvelio.energy.network.NetworkClient;
import com.norvelio.energy.network.NetworkUtil;
import com.norvelio.energy.ui.account.activity.FragmentContainerActivity;
import com.norvelio.energy.util.ConstantsUtil;
import com.norvelio.energy.util.DialogUtil;
import com.norvelio.energy.util.SharedPreferencesUtil;
import com.norvelio.energy.util.ToastUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PrePaidFragment extends MyBaseFragment {

    @BindView(R.id.prePaidRv)
    RecyclerView prePaidRv;
    @BindView(R.id.bills_btn)
    Button billsBtn;
    @BindView(R.id.recharge_btn)
    Button rechargeBtn;
    @BindView(R.id.accountName)
    TextView accountName;
    @BindView(R.id.yueTv)
    TextView yueTv;

    /**
     * The device passed in as the serializable 'model' argument. It may be null, in which case
     * placeholders are shown and no log is requested.
     */
    private DeviceWithDataModel deviceWithDataModel;
    private UserInfoModel userInfoModel;
    private List<PowerModel> powerModels;
    /**
     * Set once any permission entry matches this device; it is never reset within the fragment.
     */
    private boolean hasPermission;
    private RechargeLogRvAdapter rechargeLogRvAdapter;

    /**
     * Backing list shared with the adapter; it is refilled in place so the adapter keeps the same
     * list reference.
     */
    private List<RechargeRecordModel.LogsBean> logsBeanList = new ArrayList<>();
    private RechargeRecordModel rechargeRecordModel;
    private IWXAPI wxapi;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_pre_paid;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The IWXAPI instance is created and registered with the app id when the fragment is
        // created, before the view exists.
        wxapi = WXAPIFactory.createWXAPI(getActivity(), ConstantsUtil.APP_ID, false);
        wxapi.registerApp(ConstantsUtil.APP_ID);
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        setLeftViewText("预付费");
        deviceWithDataModel = (DeviceWithDataModel) getArguments().getSerializable("model");

        setName();
        userInfoModel = SharedPreferencesUtil.getInstance(activity).getUser();

        initRv();

        // User type 1 never gets either button. Every other type starts the permission check,
        // which can still disable both buttons or close the screen.
        if (userInfoModel.getType() != 1) {
            clickPermission();
        } else {
            billsBtn.setEnabled(false);
            rechargeBtn.setEnabled(false);
        }

        // The log request runs regardless of permission, and its reply overwrites what setName
        // showed.
        getRechargeLog();
    }

    /**
     * Shows the account and balance from the argument's prepaid info. It falls back to a
     * no-bound-user text and 0.00 when the device or its prepaid info is missing.
     */
    private void setName() {
        if (deviceWithDataModel != null) {
            DeviceWithDataModel.预付费信息Bean 预付费信息 = deviceWithDataModel.get预付费信息();
            if (预付费信息 != null) {
                accountName.setText(预付费信息.get付费账号());
                yueTv.setText(预付费信息.get余额() + " 元");
            } else {
                accountName.setText("暂无绑定用户");
                yueTv.setText("0.00 元");
            }
        } else {
            accountName.setText("暂无绑定用户");
            yueTv.setText("0.00 元");
        }

    }

    private void initRv() {
        prePaidRv.setLayoutManager(new LinearLayoutManager(activity));
        rechargeLogRvAdapter = new RechargeLogRvAdapter(logsBeanList);
        // The adapter is attached to the empty list first; getRechargeLog fills the list later and
        // notifies the adapter.
        prePaidRv.setAdapter(rechargeLogRvAdapter);
    }


    private void getRechargeLog() {
        if (deviceWithDataModel != null) {
            NetworkUtil networkUtil = new NetworkUtil(activity);
            networkUtil.rechargeLog(deviceWithDataModel.getDeviceId(), new NetworkClient() {
                @Override
                public void dataSuccess(Object object) {
                    super.dataSuccess(object);
                    rechargeRecordModel = new Gson().fromJson(object.toString(), RechargeRecordModel.class);
                    accountName.setText(rechargeRecordModel.getAccount().get付费账号());
                    yueTv.setText(rechargeRecordModel.getAccount().get余额() + " 元");
                    // Clear then addAll keeps the list object the adapter holds, so
                    // notifyDataSetChanged shows the new logs; replacing the list would leave the
                    // adapter on the old one.
                    logsBeanList.clear();
                    logsBeanList.addAll(rechargeRecordModel.getLogs());
                    if (rechargeLogRvAdapter != null) {
                        rechargeLogRvAdapter.notifyDataSetChanged();
                    }
                }

                // Failures are ignored, leaving the values from setName and an empty list.
                @Override
                public void dataFailure(Object object) {

                }
            });
        }
    }


    /**
     * Fetches the user's own power entries from the 'list' array. A payment power for this device
     * enables recharge. A non-empty list without one disables both buttons and shows a dialog that
     * closes the activity. An empty list or a request failure shows a toast and closes the
     * activity at once.
     */
    private void clickPermission() {
        NetworkUtil networkUtil = new NetworkUtil(activity);
        networkUtil.getPowerSelf(new NetworkClient() {
            @Override
            public void dataSuccess(Object object) {
                super.dataSuccess(object);
                JsonParser jsonParser = new JsonParser();
                JsonObject jsonObject = jsonParser.parse(object.toString()).getAsJsonObject();
                JsonArray jsonArray = jsonObject.getAsJsonArray("list");
                Type groupType = new TypeToken<ArrayList<PowerModel>>() {
                }.getType();
                Gson gson = new Gson();
                powerModels = gson.fromJson(jsonArray.toString(), groupType);
                if (powerModels != null && powerModels.size() > 0) {
                    for (PowerModel powerModel : powerModels) {
                        // Example: an entry named 缴费 for device 7 matches when this device's id is
                        // 7; the same name for device 8 does not. The loop does not stop at a
                        // match, so several matches are harmless.
                        if (powerModel.getPowerName().equals("缴费") && deviceWithDataModel != null && powerModel.getDeviceId().equals(deviceWithDataModel.getDeviceId())) {
                            hasPermission = true;
                            rechargeBtn.setEnabled(true);
                        }
                    }
                    if (!hasPermission) {
                        billsBtn.setEnabled(false);
                        rechargeBtn.setEnabled(false);
                        DialogUtil.showSimpleDialog(activity, "提示", "你目前没缴费权限！", new DialogUtil.OnDialogItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                activity.finish();
                            }
                        });
                    }
                } else {
                    ToastUtil.showToast(activity, "你无没有权限进行缴费");
                    activity.finish();
                }
            }

            @Override
            public void dataFailure(Object object) {
                super.dataFailure(object);
                ToastUtil.showToast(activity, "你无没有权限进行缴费");
                activity.finish();
            }
        });
    }

    /**
     * Both buttons share this handler and are told apart by id.
     */
    @OnClick({R.id.bills_btn, R.id.recharge_btn})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.bills_btn:
                Intent intent2 = new Intent(activity, FragmentContainerActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putString(FragmentContainerActivity.FRAGMENT_NAME_TAG, LatestBillFragment.class.getName());
                // The bills screen is opened in FragmentContainerActivity by class name and
                // receives this device's id.
                bundle2.putString("deviceId", deviceWithDataModel.getDeviceId());
                intent2.putExtras(bundle2);
                startActivity(intent2);
                break;
            case R.id.recharge_btn:
                DialogUtil.prePaidDialog(activity, new DialogUtil.OnPrePaidDialogItemListener() {
                    @Override
                    public void onPrePaidItemClick(String rechargeAmountStr) {
                        Intent intent = new Intent(activity, FragmentContainerActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString(FragmentContainerActivity.FRAGMENT_NAME_TAG, PrePaidDetailFragment.class.getName());
                        bundle.putString("money", rechargeAmountStr);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
                break;
        }
    }
}
