/*
 * Turns each SetCopyModel into a two-line text row that shows its 名称 and the number of devices it
 * holds. Rows are drawn by TextRvAdapter. A tap is forwarded to the optional listener with the
 * tapped TextView and the row position.
 */
package com.norvelio.energy.adapter;

import android.view.View;
import android.widget.TextView;

import com.norvelio.energy.model.SetCopyModel;

import java.util.List;

/**
 * 标签下的模型，显示名称和设备数量
 */
public class ArticleRecyclerViewAdapter extends TextRvAdapter {
    private List<SetCopyModel> list;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public ArticleRecyclerViewAdapter(List<SetCopyModel> list) {
        this.list = list;
    }

    @Override
    protected CharSequence getText(int position) {
        SetCopyModel model = list.get(position);
        // A model whose device list is null counts as 0 instead of throwing. For example, a model
        // holding 3 devices renders as its name, a line break, then "设备数量: 3".
        int count = model.getList() == null ? 0 : model.getList().size();
        return model.get名称() + "\n设备数量: " + count;
    }

    @Override
    protected void onItemClick(TextView itemTv, int position) {
        if (listener != null) {
            listener.onItemClick(itemTv, position);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
