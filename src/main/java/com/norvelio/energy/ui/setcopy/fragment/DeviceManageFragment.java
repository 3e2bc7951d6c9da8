/*
 * Shows the fragment_device_manage layout as a vertical list whose rows come from a
 * DeviceManageRvAdapter created with no arguments. The layout manager is set before the adapter so
 * the RecyclerView can lay out rows as soon as it has items.
 */
package com.norvelio.energy.ui.setcopy.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.norvelio.energy.R;
import com.norvelio.energy.adapter.DeviceManageRvAdapter;
import com.norvelio.energy.base.MyBaseFragment;

public class DeviceManageFragment extends MyBaseFragment {

    @BindView(R.id.deviceManageRv)
    RecyclerView deviceManageRv;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_device_manage;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        deviceManageRv.setLayoutManager(new LinearLayoutManager(activity));
        deviceManageRv.setAdapter(new DeviceManageRvAdapter());
    }
}
