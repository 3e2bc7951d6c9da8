/*
 * Lists the setting pages. Each child of settingLayout is paired by index with a fragment class
 * from PAGES, and the class name is stored as that row's tag. A tap starts
 * FragmentContainerActivity and passes the tag under FRAGMENT_NAME_TAG, so the container gets the
 * fragment's class name.
 */
package com.norvelio.energy.ui.setting.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.norvelio.energy.JXTApplication;
import com.norvelio.energy.R;
import com.norvelio.energy.base.MySwipeBackBaseActivity;
import com.norvelio.energy.ui.account.activity.FragmentContainerActivity;
import com.norvelio.energy.ui.setting.fragment.AboutFragment;
import com.norvelio.energy.ui.setting.fragment.ModifyCompanyInfoFragment;
import com.norvelio.energy.ui.setting.fragment.ModifyPwdFragment;
import com.norvelio.energy.ui.setting.fragment.NextLevelPermissonFragment;
import com.norvelio.energy.ui.setting.fragment.PrePaidSettingFragment;

/**
 * 设置：每行打开一个设置页面
 */
public class SettingActivity extends MySwipeBackBaseActivity implements View.OnClickListener {
    //与 activity_setting 中各行的顺序一致
    private static final Class[] PAGES = {ModifyPwdFragment.class, ModifyCompanyInfoFragment.class,
            PrePaidSettingFragment.class, NextLevelPermissonFragment.class, AboutFragment.class};

    @Override
    protected int inFlateView() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onInitView() {
        // Registers this screen in the application's shared activity list.
        JXTApplication.activityList.add(this);
        setLeftViewText("设置");
        ViewGroup rows = (ViewGroup) findViewById(R.id.settingLayout);
        // settingLayout needs at least PAGES.length children; getChildAt returns null past the
        // end, and the calls below would then throw.
        for (int i = 0; i < PAGES.length; i++) {
            // The tag carries the fully qualified class name. Clicks read it back, so no switch on
            // view ids is needed.
            rows.getChildAt(i).setTag(PAGES[i].getName());
            rows.getChildAt(i).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this, FragmentContainerActivity.class);
        intent.putExtra(FragmentContainerActivity.FRAGMENT_NAME_TAG, (String) v.getTag());
        startActivity(intent);
    }
}
