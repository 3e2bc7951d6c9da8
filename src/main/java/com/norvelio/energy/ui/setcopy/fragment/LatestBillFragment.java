/*
 * Shows the bill records of one device as a history list plus a detail panel for a single record.
 * onInitView reads the deviceId argument, builds the list adapter over billRecordModels and then
 * requests the records through NetworkUtil.billRecord. A successful reply is parsed from its "log"
 * JSON array into BillRecordModel objects, which refill the list, and the first record is shown in
 * the panel. Tapping a history row shows that row's record instead.
 */
package com.norvelio.energy.ui.setcopy.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.norvelio.energy.R;
import com.norvelio.energy.adapter.BillRecordRvAdapter;
import com.norvelio.energy.base.MyBaseFragment;
import com.norvelio.energy.model.BillRecordModel;
import com.norvelio.energy.network.NetworkClient;
import com.norvelio.energy.network.NetworkUtil;
import com.norvelio.energy.util.FormatDateUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LatestBillFragment extends MyBaseFragment {
    @BindView(R.id.historyRv)
    RecyclerView historyRv;
    @BindView(R.id.deviceNumTv)
    TextView deviceNumTv;
    @BindView(R.id.deviceNameTv)
    TextView deviceNameTv;
    @BindView(R.id.thisStartDegreeTv)
    TextView thisStartDegreeTv;
    @BindView(R.id.thisEndDegreeTv)
    TextView thisEndDegreeTv;
    @BindView(R.id.electricityRateTv)
    TextView electricityRateTv;
    @BindView(R.id.thisElectricityTv)
    TextView thisElectricityTv;
    @BindView(R.id.additionalFeesTv)
    TextView additionalFeesTv;
    @BindView(R.id.costDescriptionTv)
    TextView costDescriptionTv;
    @BindView(R.id.feeDeductionAccountTv)
    TextView feeDeductionAccountTv;
    @BindView(R.id.operationAccountTv)
    TextView operationAccountTv;
    @BindView(R.id.billTime)
    TextView billTime;
    @BindView(R.id.billMoney)
    TextView billMoney;
    /**
     * Read from the "deviceId" argument, so the fragment must be created with an arguments Bundle.
     * When the id is null no request is sent and the panel is left unfilled.
     */
    private String deviceId;

    private BillRecordRvAdapter billRecordRvAdapter;
    /**
     * Given to BillRecordRvAdapter in initRv and only cleared and refilled in place, followed by
     * notifyDataSetChanged.
     */
    private List<BillRecordModel> billRecordModels = new ArrayList<>();

    @Override
    protected int inFlateView() {
        return R.layout.fragment_lastest_bill;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        setLeftViewText("最新账单");
        deviceId = getArguments().getString("deviceId");
        // initRv must run before getLatestBill because the success callback uses
        // billRecordRvAdapter.
        initRv();
        getLatestBill();
    }

    private void getLatestBill() {
        if (deviceId != null) {
            new NetworkUtil(activity).billRecord(deviceId, new NetworkClient() {
                @Override
                public void dataSuccess(Object object) {
                    super.dataSuccess(object);
                    // Old records are dropped first, so each reply replaces the list rather than
                    // appending to it.
                    billRecordModels.clear();
                    // The reply is turned into text and parsed again. It must be a JSON object
                    // holding a "log" array; for example {"log":[{...},{...}]} yields two records.
                    JsonObject o = new JsonParser().parse(object.toString()).getAsJsonObject();
                    JsonArray log = o.getAsJsonArray("log");
                    // The anonymous TypeToken subclass keeps the generic element type, so Gson
                    // builds BillRecordModel objects rather than maps.
                    Type type = new TypeToken<ArrayList<BillRecordModel>>() {
                    }.getType();
                    List<BillRecordModel> list = new Gson().fromJson(log.toString(), type);
                    if (list != null && list.size() > 0) {
                        billRecordModels.addAll(list);
                        billRecordRvAdapter.notifyDataSetChanged();
                        // The panel shows the record at index 0, the first one in the reply's
                        // order, by default.
                        BillRecordModel billRecordModel = billRecordModels.get(0);
                        setBillData(billRecordModel);
                    }
                }

                @Override
                public void dataFailure(Object object) {
                    super.dataFailure(object);
                }
            });
        }
    }

    private void setBillData(BillRecordModel billRecordModel) {
        // The period runs from the previous settlement time to this settlement time, each passed
        // through FormatDateUtil.getDate and joined with " ~ ".
        billTime.setText(FormatDateUtil.getDate(billRecordModel.get上次结算时间()) + " ~ " + FormatDateUtil.getDate(billRecordModel.get结算时间()));
        billMoney.setText(billRecordModel.get总金额() + " 元");
        deviceNumTv.setText(billRecordModel.getDeviceID());
        deviceNameTv.setText(billRecordModel.get设备名称());
        thisStartDegreeTv.setText(billRecordModel.get上次结算总电能() + " KWh");
        thisEndDegreeTv.setText(billRecordModel.get结算总电能() + " KWh");
        electricityRateTv.setText(billRecordModel.get电表费率() + " 元/KWh");
        thisElectricityTv.setText(billRecordModel.get总金额() + " 元");
        additionalFeesTv.setText(billRecordModel.get均摊金额() + " 元");
        String 备注 = billRecordModel.get备注();
        // A missing note is shown as "无" instead of leaving the field blank.
        if (备注 != null) {
            costDescriptionTv.setText("" + billRecordModel.get备注());
        }else{
            costDescriptionTv.setText("无");
        }

        feeDeductionAccountTv.setText(billRecordModel.get付费账号());
        // Concatenating with "" turns the value into text; a null shows as "null".
        operationAccountTv.setText(billRecordModel.get操作人()+"");
    }

    private void initRv() {
        historyRv.setLayoutManager(new LinearLayoutManager(activity));
        billRecordRvAdapter = new BillRecordRvAdapter(billRecordModels);
        billRecordRvAdapter.setListener(new BillRecordRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClicl(int position) {
                // The guard ignores clicks while no records are loaded. The position is used to
                // pick from this same list.
                if (billRecordModels != null && billRecordModels.size() > 0) {
                    BillRecordModel billRecordModel = billRecordModels.get(position);
                    setBillData(billRecordModel);
                }
            }
        });
        historyRv.setAdapter(billRecordRvAdapter);
    }
}
