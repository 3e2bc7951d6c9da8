/*
 * Shows each TagModel as a single text row of name and sort value. A tap is forwarded with the
 * TextView and position.
 */
package com.norvelio.energy.adapter;

import android.view.View;
import android.widget.TextView;

import com.norvelio.energy.model.TagModel;

import java.util.List;

/**
 * 标签列表，显示名称和排序
 */
public class TagRvAdapter extends TextRvAdapter {
    private List<TagModel> list;
    private OnItemListener listener;

    public interface OnItemListener {
        void onItemClickListener(View view, int pos);
    }

    public void setListener(OnItemListener listener) {
        this.listener = listener;
    }

    public TagRvAdapter(List<TagModel> list) {
        this.list = list;
    }

    @Override
    protected CharSequence getText(int position) {
        // A tag named A with sort value 2, for example, renders as "A    排序: 2".
        return list.get(position).get名称() + "    排序: " + list.get(position).get排序();
    }

    @Override
    protected void onItemClick(TextView itemTv, int position) {
        if (listener != null) {
            listener.onItemClickListener(itemTv, position);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
