/*
 * Shows a vertical list of prepaid events. Once the view is bound, the RecyclerView gets a linear
 * layout manager and a PrePaidEventRvAdapter built without arguments, so whatever rows appear come
 * from the adapter itself.
 */
package com.norvelio.energy.ui.setcopy.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.norvelio.energy.R;
import com.norvelio.energy.adapter.PrePaidEventRvAdapter;
import com.norvelio.energy.base.MyBaseFragment;

public class PrePaidEventFragment extends MyBaseFragment {

    @BindView(R.id.prePaidEventRv)
    RecyclerView prePaidEventRv;

    @Override
    protected int inFlateView() {
        return R.layout.fragment_pre_paid_event;
    }

    @Override
    public void onInitView(View view, Bundle savedInstanceState) {
        prePaidEventRv.setLayoutManager(new LinearLayoutManager(activity));
        prePaidEventRv.setAdapter(new PrePaidEventRvAdapter());
    }


}
