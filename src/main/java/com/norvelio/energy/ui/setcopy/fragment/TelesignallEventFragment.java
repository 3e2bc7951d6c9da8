/*
 * Shows a vertical list in a RecyclerView driven by TelesignallEventRvAdapter.
 */
package com.norvelio.energy.ui.setcopy.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.norvelio.energy.R;
import com.norvelio.energy.adapter.TelesignallEventRvAdapter;
import com.norvelio.energy.base.MyBaseFragment;

public class TelesignallEventFragment extends MyBaseFragment {

    @BindView(R.id.telesignallRv)
    RecyclerView telesignallRv;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_telesignall_event;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {

        telesignallRv.setLayoutManager(new LinearLayoutManager(activity));
        // No data is passed in here, since the adapter is constructed without arguments.
        telesignallRv.setAdapter(new TelesignallEventRvAdapter());
    }

}
