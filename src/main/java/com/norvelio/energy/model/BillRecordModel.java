/*
 * Serializable bill record with sixteen private fields, each with a plain get/set pair. Four
 * fields are doubles and the other twelve are Strings. Setters store values unchecked. The id
 * fields start with a capital letter, so their accessors keep that exact casing, such as
 * getDeviceID. 电表费率 and 上次结算时间 have the same name and String type as in BillDetailModel.
 */
package com.norvelio.energy.model;

public class BillRecordModel extends BaseModel {

    /**
     * Capitalised field names; the property reads as DeviceID here but deviceId in DeviceModel, so
     * copying values between the two needs an explicit mapping.
     */
    private String BillId;
    private String UserId;
    private String DeviceID;
    /**
     * Money is held in binary floating point, so sums may show rounding, for example 0.1 + 0.2
     * gives 0.30000000000000004.
     */
    private double 总金额;
    private double 均摊金额;
    /**
     * Unset reads as 0.0, the same as a real zero reading.
     */
    private double 结算总电能;
    /**
     * Kept as an unparsed String, like the other time fields here.
     */
    private String 结算时间;
    private String 类型;
    private String 备注;
    private String OperatorId;
    private String 付费账号;
    private String 操作人;
    private String 设备名称;
    private String 电表费率;
    private String 上次结算时间;
    /**
     * Primitive double, so it is 0.0 until set.
     */
    private double 上次结算总电能;

    public String getBillId() {
        return BillId;
    }

    public void setBillId(String BillId) {
        this.BillId = BillId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(String DeviceID) {
        this.DeviceID = DeviceID;
    }

    public double get总金额() {
        return 总金额;
    }

    public void set总金额(double 总金额) {
        this.总金额 = 总金额;
    }

    public double get均摊金额() {
        return 均摊金额;
    }

    public void set均摊金额(double 均摊金额) {
        this.均摊金额 = 均摊金额;
    }

    public double get结算总电能() {
        return 结算总电能;
    }

    public void set结算总电能(double 结算总电能) {
        this.结算总电能 = 结算总电能;
    }

    public String get结算时间() {
        return 结算时间;
    }

    public void set结算时间(String 结算时间) {
        this.结算时间 = 结算时间;
    }

    public String get类型() {
        return 类型;
    }

    public void set类型(String 类型) {
        this.类型 = 类型;
    }

    public String get备注() {
        return 备注;
    }

    public void set备注(String 备注) {
        this.备注 = 备注;
    }

    public String getOperatorId() {
        return OperatorId;
    }

    public void setOperatorId(String OperatorId) {
        this.OperatorId = OperatorId;
    }

    public String get付费账号() {
        return 付费账号;
    }

    public void set付费账号(String 付费账号) {
        this.付费账号 = 付费账号;
    }

    public String get操作人() {
        return 操作人;
    }

    public void set操作人(String 操作人) {
        this.操作人 = 操作人;
    }

    public String get设备名称() {
        return 设备名称;
    }

    public void set设备名称(String 设备名称) {
        this.设备名称 = 设备名称;
    }

    public String get电表费率() {
        return 电表费率;
    }

    public void set电表费率(String 电表费率) {
        this.电表费率 = 电表费率;
    }

    public String get上次结算时间() {
        return 上次结算时间;
    }

    public void set上次结算时间(String 上次结算时间) {
        this.上次结算时间 = 上次结算时间;
    }

    public double get上次结算总电能() {
        return 上次结算总电能;
    }

    public void set上次结算总电能(double 上次结算总电能) {
        this.上次结算总电能 = 上次结算总电能;
    }
}
