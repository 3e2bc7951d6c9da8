/*
 * Holds two Strings, userId and 账号, through plain accessors. Both start null and are stored
 * exactly as given.
 */
package com.norvelio.energy.model;

public class UserModel extends BaseModel {
    private String userId;
    private String 账号;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String get账号() {
        return 账号;
    }

    public void set账号(String 账号) {
        this.账号 = 账号;
    }
}
