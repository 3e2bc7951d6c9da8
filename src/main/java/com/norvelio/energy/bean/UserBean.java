/*
 * A mutable holder for registration input, filled field by field through setters and read back
 * through getters. Every value is a plain String stored exactly as given. None of the setters
 * checks format, so checks such as those in CheckUtil have to run before the values are set.
 * Because the class is Serializable, a filled instance can be carried whole inside a Bundle or
 * Intent extra.
 */
package com.norvelio.energy.bean;

import java.io.Serializable;

/**
 * 注册时填写的用户信息
 */
public class UserBean implements Serializable {
    private String username;
    private String password;
    private String phone;
    /**
     * Stores the verification code the user typed. Nothing here compares it against anything.
     */
    private String verification;
    private String email;
    private String nickname;
    private String type;
    private String realname;
    /**
     * The identity text is held as a String, so a trailing X and leading zeros survive.
     */
    private String identity;
    private String companyId;
    private String companyName;
    private String companyAddress;
    private String companyPhone;
    private String companyCorporation;
    private String companyTaxNum;
    /**
     * Only the path text is kept; no file is opened or checked here.
     */
    private String filePath;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getVerification() {
        return verification;
    }

    public void setVerification(String verification) {
        this.verification = verification;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    public String getCompanyCorporation() {
        return companyCorporation;
    }

    public void setCompanyCorporation(String companyCorporation) {
        this.companyCorporation = companyCorporation;
    }

    public String getCompanyTaxNum() {
        return companyTaxNum;
    }

    public void setCompanyTaxNum(String companyTaxNum) {
        this.companyTaxNum = companyTaxNum;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
