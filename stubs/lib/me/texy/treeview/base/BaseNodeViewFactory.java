// Stand-in for the TreeView library, which no registry serves: makes the view that shows one node.
package me.texy.treeview.base;

import android.content.Context;
import android.view.View;

import me.texy.treeview.TreeNode;

public abstract class BaseNodeViewFactory {
    public abstract View getNodeView(Context context, TreeNode node);
}
