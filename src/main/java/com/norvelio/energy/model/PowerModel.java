/*
 * Read-only record of one device granted under a permission. devicesText joins the 设备名称 values;
 * NextLevelPermissionRvAdapter joins the deviceId values.
 */
package com.norvelio.energy.model;

/**
 * 设备权限
 */
public class PowerModel extends BaseModel {
    private String userName;
    private String powerName;
    private String deviceId;
    private String 设备名称;

    public String getUserName() {
        return userName;
    }

    public String getPowerName() {
        return powerName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String get设备名称() {
        return 设备名称;
    }
}
