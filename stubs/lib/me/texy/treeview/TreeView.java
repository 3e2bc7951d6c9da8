// Stand-in for the TreeView library, which no registry serves: lists the expanded nodes in order, indented by level.
package me.texy.treeview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

import me.texy.treeview.base.BaseNodeViewFactory;

public class TreeView {
    private final TreeNode root;
    private final Context context;
    private final BaseNodeViewFactory factory;

    public TreeView(TreeNode root, Context context, BaseNodeViewFactory factory) {
        this.root = root;
        this.context = context;
        this.factory = factory;
        root.setExpanded(true);
    }

    /**
     * This only marks the nodes expanded, so a view already taken from getView keeps its old rows,
     * whereas the library's expandAll also refreshes the list it shows.
     */
    public void expandAll() {
        for (TreeNode node : all(root, new ArrayList<TreeNode>())) {
            node.setExpanded(true);
        }
    }

    public View getView() {
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        addShown(root, list);
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(list);
        return scrollView;
    }

    public List<TreeNode> getSelectedNodes() {
        List<TreeNode> selected = new ArrayList<>();
        for (TreeNode node : all(root, new ArrayList<TreeNode>())) {
            if (node.isSelected()) {
                selected.add(node);
            }
        }
        return selected;
    }

    private void addShown(TreeNode parent, LinearLayout list) {
        if (!parent.isExpanded()) {
            return;
        }
        float density = context.getResources().getDisplayMetrics().density;
        for (TreeNode node : parent.getChildren()) {
            View view = factory.getNodeView(context, node);
            view.setPadding((int) (24 * density * node.getLevel()) + view.getPaddingLeft(), view.getPaddingTop(),
                    view.getPaddingRight(), view.getPaddingBottom());
            list.addView(view);
            addShown(node, list);
        }
    }

    private static List<TreeNode> all(TreeNode parent, List<TreeNode> out) {
        for (TreeNode node : parent.getChildren()) {
            out.add(node);
            all(node, out);
        }
        return out;
    }
}
