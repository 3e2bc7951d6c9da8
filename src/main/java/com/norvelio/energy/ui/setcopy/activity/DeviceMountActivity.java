/*
 * Swipe-back activity whose layout holds a tab strip and a pager, both bound by the generated view
 * binder.
 */
package com.norvelio.energy.ui.setcopy.activity;

import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.norvelio.energy.R;
import com.norvelio.energy.base.MySwipeBackBaseActivity;

//设备挂载
public class DeviceMountActivity extends MySwipeBackBaseActivity {
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    protected int inFlateView() {
        return R.layout.activity_device_mount;
    }

    @Override
    protected void onInitView() {
        // The only setup here is the header text, passed to the base activity's setLeftViewText.
        setLeftViewText("设备挂载");
    }
}
