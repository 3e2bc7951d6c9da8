/*
 * Supplies the view for each tree node: device nodes get a check box that starts from the node's
 * selected flag and writes back to it, while other nodes get a plain text view. Both kinds show
 * the node's value as text, with equal padding on every side.
 */
package com.norvelio.energy.view;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import me.texy.treeview.TreeNode;
import me.texy.treeview.base.BaseNodeViewFactory;

/**
 * 模型节点显示名称，设备节点可以勾选
 */
public class MyNodeViewFactory extends BaseNodeViewFactory {
    @Override
    public View getNodeView(Context context, final TreeNode node) {
        TextView view;
        if (node.isDevice()) {
            CheckBox checkBox = new CheckBox(context);
            checkBox.setChecked(node.isSelected());
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Keeps the node's selected flag matching the box each time the user toggles
                    // it.
                    node.setSelected(isChecked);
                }
            });
            view = checkBox;
        } else {
            view = new TextView(context);
        }
        view.setText(String.valueOf(node.getValue()));
        view.setPadding(16, 16, 16, 16);
        return view;
    }
}
