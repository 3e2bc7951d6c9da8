/*
 * Serializable device holder with nine fields, each with a plain get/set pair and no checks. Eight
 * fields are Strings and 安装地点 is an Object. Serializing an instance therefore also needs whatever
 * value sits in 安装地点 to be Serializable. The id property is deviceId in lowercase, unlike DeviceID
 * in BillRecordModel.
 */
package com.norvelio.energy.model;

public class DeviceModel extends BaseModel{

    /**
     * Lowercase id, unlike the capitalised ids in BillRecordModel.
     */
    private String deviceId;

    private String 设备名称;
    private String 设备类型;
    private String 设备类型名称;
    private String 规格参数;
    private String 安装日期;
    /**
     * Typed Object, unlike the String field of the same name in DeviceAssetModel; readers must
     * check its runtime type before casting.
     */
    private Object 安装地点;
    private String 挂载模型;
    private String 模型名称;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String get设备名称() {
        return 设备名称;
    }

    public void set设备名称(String 设备名称) {
        this.设备名称 = 设备名称;
    }

    public String get挂载模型() {
        return 挂载模型;
    }

    public void set挂载模型(String 挂载模型) {
        this.挂载模型 = 挂载模型;
    }

    public String get模型名称() {
        return 模型名称;
    }

    public void set模型名称(String 模型名称) {
        this.模型名称 = 模型名称;
    }

    /**
     * Returns the raw Object; callers cast it themselves.
     */
    public Object get安装地点() {
        return 安装地点;
    }

    public void set安装地点(Object 安装地点) {
        this.安装地点 = 安装地点;
    }

    public String get安装日期() {
        return 安装日期;
    }

    public void set安装日期(String 安装日期) {
        this.安装日期 = 安装日期;
    }

    public String get规格参数() {
        return 规格参数;
    }

    public void set规格参数(String 规格参数) {
        this.规格参数 = 规格参数;
    }

    public String get设备类型() {
        return 设备类型;
    }

    public void set设备类型(String 设备类型) {
        this.设备类型 = 设备类型;
    }

    public String get设备类型名称() {
        return 设备类型名称;
    }

    public void set设备类型名称(String 设备类型名称) {
        this.设备类型名称 = 设备类型名称;
    }
}
