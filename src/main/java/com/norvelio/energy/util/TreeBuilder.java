/*
 * Links a flat list of TreeNode objects into trees by matching each node's parentId to another
 * node's id, and returns the roots.
 */
package com.norvelio.energy.util;

import com.norvelio.energy.bean.TreeNode;

import java.util.ArrayList;
import java.util.List;

public class TreeBuilder {
    //返回根节点(parentId为"0")，子节点挂在原有对象上
    public static List<TreeNode> buildByRecursive(List<TreeNode> nodes) {
        List<TreeNode> roots = new ArrayList<>();
        for (TreeNode node : nodes) {
            // Only a parentId of exactly "0" marks a root. A node whose parent never appears in
            // the list is left out of every tree.
            if ("0".equals(node.getParentId())) {
                roots.add(findChildren(node, nodes));
            }
        }
        return roots;
    }

    private static TreeNode findChildren(TreeNode parent, List<TreeNode> nodes) {
        for (TreeNode node : nodes) {
            // Children keep their input order, and each match is filled in depth-first. The result
            // is built by appending to the nodes passed in.
            if (parent.getId().equals(node.getParentId())) {
                parent.getChildren().add(findChildren(node, nodes));
            }
        }
        return parent;
    }
}
