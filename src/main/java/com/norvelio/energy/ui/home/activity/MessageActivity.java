/*
 * Shows a message screen with three tabs (account, device and safety messages), each backed by a
 * fragment in a ViewPager. onInitView reads the verification users from the launching intent and
 * builds the titles and fragments. It then hands both lists to MessagePagerAdapter and links the
 * tab layout to the pager.
 */
package com.norvelio.energy.ui.home.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.norvelio.energy.JXTApplication;
import com.norvelio.energy.R;
import com.norvelio.energy.adapter.MessagePagerAdapter;
import com.norvelio.energy.base.MySwipeBackBaseActivity;
import com.norvelio.energy.model.VerificationUserModel;
import com.norvelio.energy.ui.home.fragment.AccountMsgFragment;
import com.norvelio.energy.ui.home.fragment.DeviceMsgFragment;
import com.norvelio.energy.ui.home.fragment.SafetyMsgFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息Activity
 */

public class MessageActivity extends MySwipeBackBaseActivity {
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.myViewPager)
    ViewPager myViewPager;
    private List<String> tabTitle;

    private List<Fragment> fragments;
    private List<VerificationUserModel> verificationUsers;

    @Override
    protected int inFlateView() {
        return R.layout.activity_message;
    }

    @Override
    protected void onInitView() {
        JXTApplication.activityList.add(this);
        setLeftViewText("消息");
        // getData, initTitle and initFragmentList must all run before initViewPager, which passes
        // tabTitle and fragments to the adapter. Both lists are filled in the same order: account,
        // device, safety.
        getData();
        initTitle();
        initFragmentList();
        initViewPager();
    }

    private void getData(){
        // The extra is read under the key 'verificationUsers'. If the launcher did not set it, the
        // list is null, and that null is what AccountMsgFragment.newInstance receives.
        verificationUsers = (List<VerificationUserModel>) getIntent().getSerializableExtra("verificationUsers");
    }

    private void initViewPager() {
        MessagePagerAdapter msgPagerAdapter = new MessagePagerAdapter(getSupportFragmentManager(), tabTitle, fragments);
        myViewPager.setAdapter(msgPagerAdapter);
        //设置viewPager与TabLayout相关联
        tabLayout.setupWithViewPager(myViewPager);
    }

    private void initFragmentList() {
        fragments = new ArrayList<>();
        fragments.add(AccountMsgFragment.newInstance(verificationUsers));
        fragments.add(new DeviceMsgFragment());
        fragments.add(new SafetyMsgFragment());

    }

    private void initTitle() {
        tabTitle = new ArrayList<>();
        tabTitle.add("账户消息");
        tabTitle.add("设备消息");
        tabTitle.add("安全消息");
    }
}
