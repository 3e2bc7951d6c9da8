/*
 * Holds seven String fields and a list of DeviceNum, all through plain accessors. Nothing links
 * parentId to ModelId or checks either of them.
 */
package com.norvelio.energy.model;

import java.util.List;

public class SetCopyModel extends BaseModel{
    private String ModelId;
    private String UserId;
    private String 名称;
    private String parentId;
    private String TagId;
    private String 标签;
    /**
     * Stays a String here. TagModel.compareTo parses its own 排序 with Integer.parseInt, but this
     * class never parses or compares it.
     */
    private String 排序;
    /**
     * Stored and returned by reference and null until setList is called, so code iterating it must
     * handle null.
     */
    private List<DeviceNum> list;

    public List<DeviceNum> getList() {
        return list;
    }

    public void setList(List<DeviceNum> list) {
        this.list = list;
    }

    public String getModelId() {
        return ModelId;
    }

    /**
     * The accessors are not in field order, but each one still reads or writes only its own field.
     */
    public String getTagId() {
        return TagId;
    }

    public void setTagId(String tagId) {
        TagId = tagId;
    }

    public void setModelId(String modelId) {
        ModelId = modelId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String get名称() {
        return 名称;
    }

    public void set名称(String 名称) {
        this.名称 = 名称;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String get标签() {
        return 标签;
    }

    public void set标签(String 标签) {
        this.标签 = 标签;
    }

    public String get排序() {
        return 排序;
    }

    public void set排序(String 排序) {
        this.排序 = 排序;
    }
}
