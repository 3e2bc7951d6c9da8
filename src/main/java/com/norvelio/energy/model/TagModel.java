/*
 * Holds four String fields and orders tags by the number in 排序, so Collections.sort puts them in
 * that numeric order.
 */
package com.norvelio.energy.model;

import android.support.annotation.NonNull;

public class TagModel extends BaseModel implements Comparable<TagModel>{
    private String TagId;
    private String UserId;
    private String 名称;
    private String 排序;

    public String getTagId() {
        return TagId;
    }

    public void setTagId(String tagId) {
        TagId = tagId;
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

    public String get排序() {
        return 排序;
    }

    public void set排序(String 排序) {
        this.排序 = 排序;
    }

    @Override
    public int compareTo(@NonNull TagModel another) {
        // Both 排序 values must be decimal integer strings, or Integer.parseInt throws
        // NumberFormatException. Comparing "3" with "10" gives 3 - 10 = -7, so 3 sorts first,
        // whereas comparing the Strings would put "10" first.
        int i = Integer.parseInt(this.get排序()) - Integer.parseInt(another.get排序());
        return i;
    }
}
