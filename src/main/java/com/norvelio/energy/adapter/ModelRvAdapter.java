/*
 * Shows a flattened list of TreeNode objects as text rows. Each row's left padding grows with the
 * node's level. A tap is forwarded to the optional listener.
 */
package com.norvelio.energy.adapter;

import android.view.View;
import android.widget.TextView;

import com.norvelio.energy.bean.TreeNode;

import java.util.List;

/**
 * 模型树展开后的列表，按层级缩进。点击回传的 View 是显示模型名称的 TextView
 */
public class ModelRvAdapter extends TextRvAdapter {
    private List<TreeNode> list;
    private OnItemListener listener;

    public interface OnItemListener {
        void OnItemClickListener(View v, int position);
    }

    public void setListener(OnItemListener listener) {
        this.listener = listener;
    }

    public ModelRvAdapter(List<TreeNode> list) {
        this.list = list;
    }

    @Override
    protected CharSequence getText(int position) {
        return list.get(position).getName();
    }

    @Override
    protected int getIndent(int position) {
        // The indent multiplier is 1 + 3 × level. Level 0 gives 1; level 2 gives 7, so the left
        // padding is seven times the top padding.
        return 1 + 3 * list.get(position).getLevel();
    }

    @Override
    protected void onItemClick(TextView itemTv, int position) {
        if (listener != null) {
            listener.OnItemClickListener(itemTv, position);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
