/*
 * Shows the asset record of one device. onInitView sets the header text and asks the server for
 * the device's asset info, but only when the deviceId argument is present. The success callback
 * maps the device object in the response to a DeviceAssetModel and copies its fields into the
 * bound TextViews.
 */
package com.norvelio.energy.ui.setcopy.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvelio.energy.R;
import com.norvelio.energy.base.MyBaseFragment;
import com.norvelio.energy.model.DeviceAssetModel;
import com.norvelio.energy.network.NetworkClient;
import com.norvelio.energy.network.NetworkUtil;

/**
 * 设备资产信息
 */
public class AssetInfoFragment extends MyBaseFragment
{

    private String deviceId;
    private DeviceAssetModel deviceAsset;

    @BindView(R.id.deviceName)
    TextView deviceName;
    @BindView(R.id.deviceType)
    TextView deviceType;
    @BindView(R.id.specifications)
    TextView specifications;
    @BindView(R.id.installationDate)
    TextView installationDate;
    @BindView(R.id.installationLocation)
    TextView installationLocation;
    @BindView(R.id.electricMeterRate)
    TextView electricMeterRate;
    @BindView(R.id.mountModel)
    TextView mountModel;

    @Override
    protected int inFlateView()
    {
        return R.layout.fragment_asset_list;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState)
    {
        setLeftViewText("资产信息列表");
        // Without a deviceId no request is made, and the views keep their layout text.
        deviceId = getArguments().getString("deviceId");
        //查询设备信息列表
        if (deviceId != null){
            getDeviceAssetInfo();
        }
    }

    /**
     * 查询设备资产信息
     * */
    private void getDeviceAssetInfo(){
        new NetworkUtil(activity).deviceAssetInfo(deviceId, new NetworkClient() {
            @Override
            public void dataSuccess(Object o) {
                super.dataSuccess(o);
                JsonParser jsonParser = new JsonParser();
                JsonObject jsonObject = jsonParser.parse(o.toString()).getAsJsonObject();
                // The response must be an object holding a device object, which Gson maps field by
                // field onto DeviceAssetModel.
                JsonObject deviceJson = jsonObject.getAsJsonObject("device");

                Gson gson  = new Gson();
                deviceAsset = gson.fromJson(deviceJson.toString(), DeviceAssetModel.class);

                if(deviceAsset != null) {
                    // Logs the device name at error level under the tag "tag"; the "" + turns a
                    // null name into the text null.
                    Log.e("tag", "" + deviceAsset.get设备名称());
                    deviceName.setText(deviceAsset.get设备名称());
                    String deviceTypeStr = deviceAsset.get设备类型();
                    // Type code 51 shows as air conditioner and 54 as smart meter, the same codes
                    // ArticleTypeFragment switches on; any other code leaves the type text
                    // unchanged.
                    if ("51".equals(deviceTypeStr)) {
                        deviceType.setText("空调");
                    } else if ("54".equals(deviceTypeStr)) {

                        deviceType.setText("智能电表");
                    }
                    // Specification, date and location are set as returned, so a null value leaves
                    // the view empty.
                    specifications.setText(deviceAsset.get规格参数());
                    installationDate.setText(deviceAsset.get安装日期());
                    installationLocation.setText(deviceAsset.get安装地点());
                    // A missing rate shows the text for none instead of an empty field.
                    if(deviceAsset.get电表费率() == null){
                        electricMeterRate.setText("无");
                    }else{
                        electricMeterRate.setText(deviceAsset.get电表费率());
                    }
                    if(deviceAsset.get挂载模型() == null){
                        //为null时显示“暂无挂载模型”
                        mountModel.setText("暂无挂载模型");
                    }else{
                        mountModel.setText(deviceAsset.get挂载模型());
                    }
                }
            }

            @Override
            public void dataFailure(Object o) {
                super.dataFailure(o);

            }
        });

    }

}
