/*
 * A node in the model tree. TreeBuilder links nodes through their children lists by matching id
 * and parentId. ModelRvAdapter indents nodes by level.
 */
package com.norvelio.energy.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 模型树的节点
 */
public class TreeNode implements Serializable {
    private String id;
    private String name;
    private String parentId;
    private String tagName;
    private String tagId;
    /**
     * Defaults to 0 and changes only through setLevel. Building the tree does not set it.
     */
    private int level;
    /**
     * Starts empty. TreeBuilder appends to this same list, and getChildren hands out the live
     * list.
     */
    private List<TreeNode> children = new ArrayList<>();

    public TreeNode(String id, String name, String parentId, String tagName, String tagId) {
        this.id = id;
        this.name = name;
        this.parentId = parentId;
        this.tagName = tagName;
        this.tagId = tagId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public String getTagName() {
        return tagName;
    }

    public String getTagId() {
        return tagId;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public List<TreeNode> getChildren() {
        return children;
    }
}
