/*
 * Holds seven String fields behind plain accessors. None of them is validated, trimmed or
 * formatted, and each starts null.
 */
package com.norvelio.energy.model;

public class PayConfigModel extends BaseModel {
    /**
     * The fields start with a capital letter while the setter parameters start lower-case, so
     * assignments like EtprAcId = etprAcId reach the field without this.
     */
    private String EtprAcId;
    private String UserId;
    private String 支付类型;
    private String AppId;
    private String MchId;
    private String Key;
    /**
     * A String, so its format is whatever the caller supplies.
     */
    private String 修改时间;

    public String getEtprAcId() {
        return EtprAcId;
    }

    public void setEtprAcId(String etprAcId) {
        EtprAcId = etprAcId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String get支付类型() {
        return 支付类型;
    }

    public void set支付类型(String 支付类型) {
        this.支付类型 = 支付类型;
    }

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String appId) {
        AppId = appId;
    }

    public String getMchId() {
        return MchId;
    }

    public void setMchId(String mchId) {
        MchId = mchId;
    }

    public String getKey() {
        return Key;
    }

    public void setKey(String key) {
        Key = key;
    }

    public String get修改时间() {
        return 修改时间;
    }

    public void set修改时间(String 修改时间) {
        this.修改时间 = 修改时间;
    }
}
