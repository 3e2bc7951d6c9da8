/*
 * Holds two Strings, PowerTypeId and 权限, through plain accessors. Both start null, and 权限 is
 * stored as given without parsing.
 */
package com.norvelio.energy.model;

public class PowerTypeModel extends BaseModel{
    private String PowerTypeId;
    private String 权限;

    public String getPowerTypeId() {
        return PowerTypeId;
    }

    public void setPowerTypeId(String powerTypeId) {
        PowerTypeId = powerTypeId;
    }

    public String get权限() {
        return 权限;
    }

    public void set权限(String 权限) {
        this.权限 = 权限;
    }
}
