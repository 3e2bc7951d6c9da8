/*
 * Holds a user's profile as private fields with plain accessors: one int type, and Strings for
 * everything else, none of them validated or converted. Every String starts null and type starts
 * at 0. Some fields are declared below the methods that use them, which Java allows because a
 * method can reach any field of its class wherever that field is declared.
 */
package com.norvelio.energy.model;

public class UserInfoModel extends BaseModel {
    private String 昵称;
    private String 账号;
    private String 邮箱;
    private String 手机;
    /**
     * The int type and the String 用户类型 are kept separately, and neither is ever derived from the
     * other.
     */
    private int type;

    /**
     * Reads 公司电话, which is declared further down. This compiles because method bodies can see
     * every field of the class.
     */
    public String get公司电话() {
        return 公司电话;
    }

    public void set公司电话(String 公司电话) {
        this.公司电话 = 公司电话;
    }

    private String 身份证号;
    private String 真实姓名;
    private String 公司名称;
    private String 公司地址;
    private String 公司税号;
    private String 公司法人;
    private String 公司电话;
    private String 营业执照;
    /**
     * Plain Strings: no allowed values or state changes are enforced here.
     */
    private String 审核状态;
    private String 审核时间;
    private String 用户类型;
    /**
     * A String like the other time fields, so its format comes from whoever sets it.
     */
    private String endTime;

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String get审核状态() {
        return 审核状态;
    }

    public void set审核状态(String 审核状态) {
        this.审核状态 = 审核状态;
    }

    public String get手机() {
        return 手机;
    }

    public void set手机(String 手机) {
        this.手机 = 手机;
    }

    public String get昵称() {
        return 昵称;
    }

    public void set昵称(String 昵称) {
        this.昵称 = 昵称;
    }

    public String get账号() {
        return 账号;
    }

    public void set账号(String 账号) {
        this.账号 = 账号;
    }

    public String get身份证号() {
        return 身份证号;
    }

    public void set身份证号(String 身份证号) {
        this.身份证号 = 身份证号;
    }

    public String get真实姓名() {
        return 真实姓名;
    }

    public void set真实姓名(String 真实姓名) {
        this.真实姓名 = 真实姓名;
    }

    public String get公司税号() {
        return 公司税号;
    }

    public void set公司税号(String 公司税号) {
        this.公司税号 = 公司税号;
    }

    public String get审核时间() {
        return 审核时间;
    }

    public void set审核时间(String 审核时间) {
        this.审核时间 = 审核时间;
    }

    public String get公司法人() {
        return 公司法人;
    }

    public void set公司法人(String 公司法人) {
        this.公司法人 = 公司法人;
    }

    public String get最近登录时间() {
        return 最近登录时间;
    }

    public void set最近登录时间(String 最近登录时间) {
        this.最近登录时间 = 最近登录时间;
    }

    public String get营业执照() {
        return 营业执照;
    }

    public void set营业执照(String 营业执照) {
        this.营业执照 = 营业执照;
    }

    public String get注册时间() {
        return 注册时间;
    }

    public void set注册时间(String 注册时间) {
        this.注册时间 = 注册时间;
    }

    public String get邮箱() {
        return 邮箱;
    }

    public void set邮箱(String 邮箱) {
        this.邮箱 = 邮箱;
    }

    public String get公司地址() {
        return 公司地址;
    }

    public void set公司地址(String 公司地址) {
        this.公司地址 = 公司地址;
    }

    public String get公司名称() {
        return 公司名称;
    }

    public void set公司名称(String 公司名称) {
        this.公司名称 = 公司名称;
    }

    /**
     * Declared after the accessors that use them; where they sit in the class body makes no
     * difference at runtime.
     */
    private String 最近登录时间;
    private String 注册时间;

    public String get用户类型() {
        return 用户类型;
    }

    public void set用户类型(String 用户类型) {
        this.用户类型 = 用户类型;
    }


}
