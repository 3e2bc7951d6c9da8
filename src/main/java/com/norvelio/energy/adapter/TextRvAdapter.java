/*
 * Base adapter for the single-TextView lists. A subclass supplies getText and getItemCount, and
 * may override getIndent and onItemClick. Binding inflates item_text, sets the text, scales the
 * left padding by the indent, and routes taps back through onItemClick with the bound position.
 */
package com.norvelio.energy.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvelio.energy.R;

/**
 * 每行一个 TextView 的列表，子类给出每行的文字和点击处理
 */
abstract class TextRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected abstract CharSequence getText(int position);

    //行的左边距倍数，用于按层级缩进
    protected int getIndent(int position) {
        return 1;
    }

    /**
     * Does nothing by default, so subclasses that do not override it have rows that ignore taps.
     */
    protected void onItemClick(TextView itemTv, int position) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            final TextView itemTv = ((MyViewHolder) holder).itemTv;
            itemTv.setText(getText(position));
            // The top padding is the unit. setPadding leaves the top unchanged, so rebinding a
            // recycled row never compounds the indent. With a top padding of 10 px and an indent
            // of 7, the left padding is 70 px.
            int padding = itemTv.getPaddingTop();
            itemTv.setPadding(padding * getIndent(position), padding, padding, padding);
            itemTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(itemTv, position);
                }
            });
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView itemTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            itemTv = (TextView) itemView.findViewById(R.id.itemTv);
        }
    }
}
