/*
 * Reports zero items, so the RecyclerView never asks for a holder or binds one. onCreateViewHolder
 * still has to return something, and wraps an empty View in an anonymous subclass because
 * ViewHolder is abstract. DeviceManageRvAdapter, PrePaidEventRvAdapter and RemoteControlRvAdapter
 * inherit this behavior unchanged.
 */
package com.norvelio.energy.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 事件列表，暂无事件数据，没有行
 */
public class TelesignallEventRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
