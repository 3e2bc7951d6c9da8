/*
 * Lists the devices of one type passed in by ArticleDetailFragment and opens a detail screen for
 * whichever part of a row is tapped. onInitView reads the device list, isMount and deviceType from
 * the arguments, gives the RecyclerView a vertical linear layout with over-scroll bounce, and then
 * picks an adapter by deviceType: code 51 uses the air conditioner adapter and code 54 the meter
 * adapter. Both click listeners look up the tapped device by position and start
 * FragmentContainerActivity with the extras the chosen screen reads.
 */
package com.norvelio.energy.ui.setcopy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.norvelio.energy.R;
import com.norvelio.energy.adapter.ArticleTypeAirconditionRvAdapter;
import com.norvelio.energy.adapter.ArticleTypeMeterRvAdapter;
import com.norvelio.energy.base.MyBaseFragment;
import com.norvelio.energy.model.DeviceWithDataModel;
import com.norvelio.energy.ui.account.activity.FragmentContainerActivity;

import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

/**
 * 文章设备详情
 */
public class ArticleTypeFragment extends MyBaseFragment
{

    @BindView(R.id.articleTypeRV)
    RecyclerView articleTypeRV;
    /**
     * Filled once in onInitView and then read by both click listeners.
     */
    private List<DeviceWithDataModel> deviceWithDataModelList;
    private boolean isMount;
    private String deviceType;


    @Override
    protected int inFlateView()
    {
        return R.layout.fragment_article_type;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState)
    {
        // These keys match the ones written by ArticleDetailFragment.initFragmentList; isMount
        // defaults to false when absent.
        deviceWithDataModelList = (List<DeviceWithDataModel>) getArguments().getSerializable("deviceWithDataModels");
        isMount = getArguments().getBoolean("isMount",false);
        deviceType = getArguments().getString("deviceType");
        articleTypeRV.setLayoutManager(new LinearLayoutManager(activity));
        // Adds the vertical over-scroll bounce effect from the overscroll library on top of the
        // linear layout.
        OverScrollDecoratorHelper.setUpOverScroll(articleTypeRV, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);
        //根据不同设备类型显示不同列表
        if(deviceType != null) {
            // A null deviceType, or any code other than 51 or 54, leaves the list without an
            // adapter, so no rows are shown.
            switch (deviceType) {
                case "51"://空调
                    // isMount is passed on to the adapter unchanged.
                    ArticleTypeAirconditionRvAdapter airconditionRvAdapter = new ArticleTypeAirconditionRvAdapter(deviceWithDataModelList, isMount);
                    airconditionRvAdapter.setLitener(new ArticleTypeAirconditionRvAdapter.OnItemClickLitener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // Every branch opens FragmentContainerActivity. FRAGMENT_NAME_TAG
                            // carries the class name of the fragment to host, and the other extras
                            // are what that fragment reads.
                            Intent intent = new Intent(activity, FragmentContainerActivity.class);
                            Bundle bundle = new Bundle();
                            // position comes from the adapter built on deviceWithDataModelList, so
                            // it indexes the device that was tapped.
                            DeviceWithDataModel deviceWithDataModel = deviceWithDataModelList.get(position);
                            if (view.getId() == R.id.assetsInfoImg) {//资产信息列表
                                // The asset screen needs only the device id; AssetInfoFragment
                                // makes no request when deviceId is missing.
                                bundle.putString(FragmentContainerActivity.FRAGMENT_NAME_TAG, AssetInfoFragment.class.getName());
                                bundle.putString("deviceId",deviceWithDataModel.getDeviceId());
                                intent.putExtras(bundle);
                                startActivity(intent);
                            } else if (view.getId() == R.id.prePaidImg) {//预付费用电
                                bundle.putString(FragmentContainerActivity.FRAGMENT_NAME_TAG, PrePaidFragment.class.getName());
                                // Both prepaid screens receive the whole device under the key
                                // model, which requires DeviceWithDataModel to be Serializable.
                                bundle.putSerializable("model", deviceWithDataModel);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            } else if (view.getId() == R.id.prePaidmanageImg) {//预付费管理
                                bundle.putString(FragmentContainerActivity.FRAGMENT_NAME_TAG, PrePaidManageFragment.class.getName());
                                bundle.putSerializable("model", deviceWithDataModel);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            } else if (view.getId() == R.id.mountImg) {//基本设备列表
                                // The mount screen gets the device's name and id as separate
                                // strings instead of the whole model.
                                bundle.putString(FragmentContainerActivity.FRAGMENT_NAME_TAG, ModelTreeFragment.class.getName());
                                bundle.putString("deviceName", deviceWithDataModel.get设备名称());
                                bundle.putString("deviceId", deviceWithDataModel.getDeviceId());
                                intent.putExtras(bundle);
                                startActivity(intent);
                            } else if (view.getId() == R.id.statusLayout) {//运行状态
                                bundle.putString(FragmentContainerActivity.FRAGMENT_NAME_TAG, RunStatusFragment.class.getName());
                                // The run status screen reads the device under the key
                                // deviceWithDataModel, unlike the prepaid screens, which use
                                // model.
                                bundle.putSerializable("deviceWithDataModel", deviceWithDataModel);
                                intent.putExtras(bundle);
                                startActivity(intent);

                                return;
                            } else if (view.getId() == R.id.deviceEventLayout) {//设备事件
                                // The device event screen receives only the fragment name, with no
                                // device data in its extras.
                                bundle.putString(FragmentContainerActivity.FRAGMENT_NAME_TAG, DeviceEventFragment.class.getName());
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }
                    });
                    articleTypeRV.setAdapter(airconditionRvAdapter);
                    break;
                case "54"://电表
                    // Meter rows get the same click handling as the air conditioner rows; only the
                    // adapter class differs.
                    ArticleTypeMeterRvAdapter articleTypeMeterRvAdapter = new ArticleTypeMeterRvAdapter(deviceWithDataModelList, isMount);
                    articleTypeMeterRvAdapter.setLitener(new ArticleTypeMeterRvAdapter.OnItemClickLitener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // Same mapping as the air conditioner listener: each view id picks the
                            // hosted fragment and the extras that fragment reads.
                            Intent intent = new Intent(activity, FragmentContainerActivity.class);
                            DeviceWithDataModel deviceWithDataModel = deviceWithDataModelList.get(position);
                            Bundle bundle = new Bundle();
                            if (view.getId() == R.id.assetsInfoImg) {//资产信息列表
                                bundle.putString(FragmentContainerActivity.FRAGMENT_NAME_TAG, AssetInfoFragment.class.getName());
                                bundle.putString("deviceId", deviceWithDataModel.getDeviceId());
                                intent.putExtras(bundle);
                                startActivity(intent);
                            } else if (view.getId() == R.id.prePaidImg) {//预付费用电
                                bundle.putString(FragmentContainerActivity.FRAGMENT_NAME_TAG, PrePaidFragment.class.getName());
                                bundle.putSerializable("model", deviceWithDataModel);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            } else if (view.getId() == R.id.prePaidmanageImg) {//预付费管理
                                bundle.putString(FragmentContainerActivity.FRAGMENT_NAME_TAG, PrePaidManageFragment.class.getName());
                                bundle.putSerializable("model", deviceWithDataModel);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            } else if (view.getId() == R.id.mountImg) {//基本设备列表
                                bundle.putString(FragmentContainerActivity.FRAGMENT_NAME_TAG, ModelTreeFragment.class.getName());
                                bundle.putString("deviceName", deviceWithDataModel.get设备名称());
                                bundle.putString("deviceId", deviceWithDataModel.getDeviceId());
                                intent.putExtras(bundle);
                                startActivity(intent);
                            } else if (view.getId() == R.id.statusLayout) {//运行状态
                                bundle.putString(FragmentContainerActivity.FRAGMENT_NAME_TAG, RunStatusFragment.class.getName());
                                bundle.putSerializable("deviceWithDataModel", deviceWithDataModel);
                                intent.putExtras(bundle);
                                startActivity(intent);
                                return;
                            } else if (view.getId() == R.id.deviceEventLayout) {//设备事件
                                bundle.putString(FragmentContainerActivity.FRAGMENT_NAME_TAG, DeviceEventFragment.class.getName());
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }
                    });
                    articleTypeRV.setAdapter(articleTypeMeterRvAdapter);
                    break;
            }
        }
    }

}
