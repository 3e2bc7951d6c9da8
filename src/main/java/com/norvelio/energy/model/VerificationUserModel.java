/*
 * Holds userId, 账号 and 身份证号 as Strings with plain accessors. It has UserModel's two fields plus
 * 身份证号, but it does not extend UserModel.
 */
package com.norvelio.energy.model;

public class VerificationUserModel extends BaseModel {
    private String userId;
    private String 账号;
    private String 身份证号;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String get身份证号() {
        return 身份证号;
    }

    public void set身份证号(String 身份证号) {
        this.身份证号 = 身份证号;
    }

    public String get账号() {
        return 账号;
    }

    public void set账号(String 账号) {
        this.账号 = 账号;
    }
}
