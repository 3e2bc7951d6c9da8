// Stand-in for the TreeView library, which no registry serves: one node of a tree, with the value it shows.
package me.texy.treeview;

import java.util.ArrayList;
import java.util.List;

public class TreeNode {
    private final Object value;
    private final List<TreeNode> children = new ArrayList<>();
    private int level;
    private boolean selected;
    private boolean expanded;
    private String treeid;
    private boolean device;

    public TreeNode(Object value) {
        this.value = value;
    }

    public static TreeNode root() {
        TreeNode root = new TreeNode(null);
        root.setLevel(-1);
        return root;
    }

    public Object getValue() {
        return value;
    }

    /**
     * No link back to the parent is kept, and no index is set, unlike the library's node, which
     * has getParent.
     */
    public void addChild(TreeNode child) {
        children.add(child);
    }

    public List<TreeNode> getChildren() {
        return children;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public String getTreeid() {
        return treeid;
    }

    public void setTreeid(String treeid) {
        this.treeid = treeid;
    }

    public boolean isDevice() {
        return device;
    }

    public void setDevice(boolean device) {
        this.device = device;
    }
}
