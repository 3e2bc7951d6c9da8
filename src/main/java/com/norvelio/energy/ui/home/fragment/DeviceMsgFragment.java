/*
 * Supplies the device-message layout for the base fragment to inflate; onInitView is empty, so
 * nothing is bound or filled here.
 */
package com.norvelio.energy.ui.home.fragment;

import android.os.Bundle;
import android.view.View;

import com.norvelio.energy.R;
import com.norvelio.energy.base.MyBaseFragment;

public class DeviceMsgFragment extends MyBaseFragment {
    @Override
    protected int inFlateView() {
        return R.layout.fragment_device_msg;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {

    }
}
