/*
 * Shows the appliance page as a vertical list. onInitView gives the RecyclerView a
 * LinearLayoutManager and a RemoteControlRvAdapter created without arguments, so this fragment
 * passes no data to the list.
 */
package com.norvelio.energy.ui.setcopy.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.norvelio.energy.R;
import com.norvelio.energy.adapter.RemoteControlRvAdapter;
import com.norvelio.energy.base.MyBaseFragment;

/**
 * 电器页面
 */

public class RemoteControlFragment extends MyBaseFragment {

    @BindView(R.id.remoteControlRv)
    RecyclerView remoteControlRv;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_remote_control;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        // A RecyclerView lays out no rows without a layout manager; this one stacks the rows
        // vertically.
        remoteControlRv.setLayoutManager(new LinearLayoutManager(activity));
        remoteControlRv.setAdapter(new RemoteControlRvAdapter());

    }
}
