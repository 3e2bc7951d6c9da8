/*
 * Hosts one fragment chosen at run time: the launching intent's extras name the fragment class
 * under FRAGMENT_NAME_TAG, and the same extras become that fragment's arguments, so a caller
 * passes every fragment parameter in one bundle.
 */
package com.norvelio.energy.ui.account.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.norvelio.energy.JXTApplication;
import com.norvelio.energy.R;
import com.norvelio.energy.base.MySwipeBackBaseActivity;

public class FragmentContainerActivity extends MySwipeBackBaseActivity {
    public final static String FRAGMENT_NAME_TAG = "fragment_name_tag";
    public final static String ID_TAG = "room_id_tag";
    @Override
    protected int inFlateView() {
        return R.layout.activity_fragment_container;
    }

    @Override
    protected void onInitView() {
        JXTApplication.activityList.add(this);
        Bundle bundle = this.getIntent().getExtras();
        // getExtras() must be non-null and hold a class name; a missing name or an unknown class
        // makes Fragment.instantiate fail.
        String fragmentName = bundle.getString(FRAGMENT_NAME_TAG);
        Fragment fragment = Fragment.instantiate(activity,fragmentName,bundle);
        addFragment(fragment);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
