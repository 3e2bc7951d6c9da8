/*
 * Shows a screen headed "设备事件" with four tabs, each backed by a child fragment, using a ViewPager
 * linked to an XTabLayout. onInitView sets the header, builds the title list and then the fragment
 * list, and hands both to a DeviceEventPagerAdapter. The order matters because the adapter is
 * built from both lists. Titles and fragments are paired by index, so the two lists must keep the
 * same length and order.
 */
package com.norvelio.energy.ui.setcopy.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.norvelio.energy.R;
import com.norvelio.energy.adapter.DeviceEventPagerAdapter;
import com.norvelio.energy.base.MyBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class DeviceEventFragment extends MyBaseFragment {
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private List<Fragment> fragmentList;
    private List<String> titles;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_device_event;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        setLeftViewText("设备事件");
        initTitle();
        initFragmentList();
        initViewPager();

    }

    private void initViewPager() {
        // getChildFragmentManager is used because the pages are nested inside this fragment rather
        // than inside the activity.
        DeviceEventPagerAdapter deviceEventPagerAdapter = new DeviceEventPagerAdapter(getChildFragmentManager(),titles, fragmentList);
        viewPager.setAdapter(deviceEventPagerAdapter);
        // The tabs are set up after the adapter is attached, so the tab layout has pages to
        // mirror.
        tabLayout.setupWithViewPager(viewPager);
    }

    private void initFragmentList() {
        fragmentList = new ArrayList<>();
        fragmentList.add(new TelesignallEventFragment());//遥信事件
        fragmentList.add(new DeviceManageFragment());//设备管理
        fragmentList.add(new PrePaidEventFragment());//预付费
        fragmentList.add(new RemoteControlFragment());//远程控制
    }

    private void initTitle() {
        titles = new ArrayList<>();
        titles.add("遥信事件");
        titles.add("设备管理");
        titles.add("预付费");
        titles.add("远程控制");
    }
}
