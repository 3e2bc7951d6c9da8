/*
 * Shows a device's live phase voltages and currents, plus frozen daily and monthly energy for one
 * device type. onInitView reads only the first entry of the real-time data and picks getters by
 * device type. Type "54" uses the plain phase getters and fills both energy rows. Type "51" uses
 * the 空调主机 getters and hides the energy layout. Any other type leaves every view as the layout
 * defines it.
 */
package com.norvelio.energy.ui.setcopy.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvelio.energy.R;
import com.norvelio.energy.base.MyBaseFragment;
import com.norvelio.energy.model.DeviceWithDataModel;

public class RunStatusFragment extends MyBaseFragment {

    @BindView(R.id.dianyaTv)
    TextView dianyaTv;
    @BindView(R.id.dianliuTv)
    TextView dianliuTv;
    @BindView(R.id.dianliangLayout)
    LinearLayout dianliangLayout;
    @BindView(R.id.rimoDianliangTv)
    TextView rimoDianliangTv;
    @BindView(R.id.yuemoDianliangTv)
    TextView yuemoDianliangTv;
    private DeviceWithDataModel deviceWithDataModel;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_run_status;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        setLeftViewText("运行状态");

        // Requires a "deviceWithDataModel" argument whose real-time list has at least one entry;
        // only index 0 is shown.
        deviceWithDataModel = (DeviceWithDataModel) getArguments().getSerializable("deviceWithDataModel");
        DeviceWithDataModel.实时数据Bean 实时数据Bean = deviceWithDataModel.get实时数据().get(0);

        if (deviceWithDataModel.get设备类型().equals("54")) {
            // Each label ends in " V " and the next begins with a space, so voltages 220, 221 and
            // 219 read "A相: 220 V  B相: 221 V  C相: 219 V", with two spaces between phases.
            dianyaTv.setText("A相: " + 实时数据Bean.getA相电压() + " V " + " B相: " + 实时数据Bean.getB相电压() + " V " + " C相: " + 实时数据Bean.getC相电压() + " V");
            dianliuTv.setText("A相: " + 实时数据Bean.getA相电流() + " A " + " B相: " + 实时数据Bean.getB相电流() + " A " + " C相: " + 实时数据Bean.getC相电流() + " A");
            rimoDianliangTv.setText("日末冻结 :  " + 实时数据Bean.get日末总电能() + " kWh");
            yuemoDianliangTv.setText("月末冻结 :  " + 实时数据Bean.get月末总电能() + " kWh");
        }else if (deviceWithDataModel.get设备类型().equals("51")){
            dianyaTv.setText("A相: " + 实时数据Bean.get空调主机A相电压UA() + " V " + " B相: " + 实时数据Bean.get空调主机B相电压UB() + " V " + " C相: " + 实时数据Bean.get空调主机C相电压UC() + " V");
            dianliuTv.setText("A相: " + 实时数据Bean.get空调主机A相电流IA() + " A " + " B相: " + 实时数据Bean.get空调主机B相电流IB() + " A " + " C相: " + 实时数据Bean.get空调主机C相电流IC() + " A");
            // Type "51" sets no frozen energy values here, so the whole energy block is removed
            // with GONE rather than left showing its layout text.
            dianliangLayout.setVisibility(View.GONE);
        }

    }

}
