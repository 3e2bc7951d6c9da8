/*
 * Read-only id and name pair for one company in a list.
 */
package com.norvelio.energy.model;

/**
 * 公司列表
 */
public class CompanyListModel extends BaseModel {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
