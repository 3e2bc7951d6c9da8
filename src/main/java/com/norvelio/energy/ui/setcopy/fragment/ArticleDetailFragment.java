/*
 * Shows the devices attached to a model as tabs, with one tab per distinct device type name, each
 * hosting an ArticleTypeFragment that lists that type's devices. onInitView reads modelId and
 * isMount from the arguments, sets the header text and starts the request. When the parsed devices
 * array is non-empty, the success callback runs initTitle, initFragmentList and initViewPager in
 * that order, since each step uses the list the step before it built. An empty result instead
 * shows the no-device hint and hides both arrow buttons. The arrow images page the ViewPager
 * backward and forward through the tabs.
 */
package com.norvelio.energy.ui.setcopy.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.norvelio.energy.R;
import com.norvelio.energy.adapter.ArticleDetailPagerAdapter;
import com.norvelio.energy.base.MyBaseFragment;
import com.norvelio.energy.model.DeviceWithDataModel;
import com.norvelio.energy.network.NetworkClient;
import com.norvelio.energy.network.NetworkUtil;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 文章详情
 */
public class ArticleDetailFragment extends MyBaseFragment
{

    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.beforeImg)
    ImageView beforeImg;
    @BindView(R.id.afterImg)
    ImageView afterImg;
    //文章设备列表
    private List<DeviceWithDataModel> deviceWithDataModels;
    private List<String> title;
    private List<Fragment> fragmentList;

    private String modelId;
    private boolean isMount;
    @BindView(R.id.notDeviceHintTv)
    TextView notDeviceHintTv;

    @Override
    protected int inFlateView()
    {
        return R.layout.fragment_article_detail;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState)
    {
        modelId = getArguments().getString("modelId");

        // Only an empty modelId selects the first header text; a null or any other id takes the
        // second.
        if ("".equals(modelId)){
            setLeftViewText("基本设备列表");
        }else{
            setLeftViewText("层级对象");
        }

        // isMount is not used on this screen; it is handed unchanged to every tab fragment through
        // its arguments.
        isMount = getArguments().getBoolean("isMount");

        getDevices();
    }

    /**
     * 获取设备列表
     */
    private void getDevices(){
        new NetworkUtil(activity).modelDevicesWithdata(modelId, new NetworkClient() {
            @Override
            public void dataSuccess(Object o) {
                super.dataSuccess(o);
                JsonParser jsonParser = new JsonParser();
                // The response must be a JSON object whose devices array Gson maps into
                // DeviceWithDataModel items through the TypeToken.
                JsonObject jsonObject = jsonParser.parse(o.toString()).getAsJsonObject();
                JsonArray jsonArray = jsonObject.getAsJsonArray("devices");
                Type type = new TypeToken<ArrayList<DeviceWithDataModel>>(){}.getType();
                Gson gson = new Gson();
                deviceWithDataModels = gson.fromJson(jsonArray.toString(), type);
                // A null or empty list stops here, so title, fragmentList and the pager adapter
                // are never created.
                if(deviceWithDataModels == null || deviceWithDataModels.size() <= 0){
                    //暂无数据
                    notDeviceHintTv.setVisibility(View.VISIBLE);

                    beforeImg.setVisibility(View.GONE);
                    afterImg.setVisibility(View.GONE);

                    return;
                }else{
                    notDeviceHintTv.setVisibility(View.GONE);
                }
                initTitle();
                initFragmentList();
                initViewPager();
            }

            @Override
            public void dataFailure(Object o) {
                super.dataFailure(o);
            }
        });
    }
    private void initFragmentList() {
        fragmentList = new ArrayList<>();

        // Each tab gets the devices whose type name equals its title; deviceType is taken from the
        // last matching device.
        for(String s: title){
            ArticleTypeFragment articleTypeFragment = new ArticleTypeFragment();
            List<DeviceWithDataModel> deviceWithDataModelList = new ArrayList<>();
            String deviceType = null;
            for(DeviceWithDataModel deviceWithDataModel: deviceWithDataModels){
                if(deviceWithDataModel.get设备类型名称().equals(s)){
                    deviceWithDataModelList.add(deviceWithDataModel);
                    deviceType = deviceWithDataModel.get设备类型();
                }
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("deviceWithDataModels", (Serializable) deviceWithDataModelList);
            bundle.putString("deviceType",deviceType);
            bundle.putBoolean("isMount",isMount);
            articleTypeFragment.setArguments(bundle);

            fragmentList.add(articleTypeFragment);
        }
    }
    private void initViewPager() {
        // Title i and fragment i describe the same tab, because initFragmentList walked title in
        // order and appended one fragment per entry.
        ArticleDetailPagerAdapter articleDetailPagerAdapter = new ArticleDetailPagerAdapter(getChildFragmentManager(), title, fragmentList);
        viewPager.setAdapter(articleDetailPagerAdapter);
        //关联viewPager
        tabLayout.setupWithViewPager(viewPager);
    }
    private void initTitle() {
        title = new ArrayList<>();

        // The HashSet drops duplicate type names, so devices typed A, B, A give two tabs; tab
        // order follows the set's iteration, not the order of the response.
        Set<String> titleSet = new HashSet<>();
        for(DeviceWithDataModel deviceWithDataModel: deviceWithDataModels){
            titleSet.add(deviceWithDataModel.get设备类型名称());
        }
        for(String s: titleSet){
            title.add(s);
        }
    }


    @OnClick({R.id.beforeImg, R.id.afterImg})
    protected void onClick(View view) {
        switch (view.getId()) {
            //前移
            case R.id.beforeImg:
                // The selected tab follows the pager because setupWithViewPager linked them, so
                // its position is the current page; at position 0 the backward arrow does nothing.
                int position = tabLayout.getSelectedTabPosition();
                if (position != 0) {//控制在正常范围内
                    viewPager.setCurrentItem(position - 1);
                }
                break;
            //后移
            case R.id.afterImg:
                int position2 = tabLayout.getSelectedTabPosition();
                if (tabLayout.getTabCount() != position2) {
                    viewPager.setCurrentItem(position2 + 1);
                }
                break;
        }
    }

}
