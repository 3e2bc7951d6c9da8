/*
 * Shows each BillRecordModel as a single text row of settlement time and total amount in 元. A tap
 * hands only the row position to the optional listener.
 */
package com.norvelio.energy.adapter;

import android.widget.TextView;

import com.norvelio.energy.model.BillRecordModel;

import java.util.List;

/**
 * 历史账单，显示结算时间和金额
 */
public class BillRecordRvAdapter extends TextRvAdapter {
    private List<BillRecordModel> list;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClicl(int position);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public BillRecordRvAdapter(List<BillRecordModel> list) {
        this.list = list;
    }

    @Override
    protected CharSequence getText(int position) {
        // The time and amount are joined with four spaces and followed by " 元". A null field
        // prints as "null".
        return list.get(position).get结算时间() + "    " + list.get(position).get总金额() + " 元";
    }

    @Override
    protected void onItemClick(TextView itemTv, int position) {
        if (listener != null) {
            // Unlike the sibling adapters, no View is passed; the caller looks the bill up by
            // position.
            listener.onItemClicl(position);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
