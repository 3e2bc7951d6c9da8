/*
 * Holds one AccountBean and a list of LogsBean entries, each a Serializable bean with plain
 * accessors. Unlike the other models here it does not extend BaseModel, and the outer class itself
 * is not declared Serializable; only its two nested beans are.
 */
package com.norvelio.energy.model;

import java.io.Serializable;
import java.util.List;

public class RechargeRecordModel {

    private AccountBean account;
    /**
     * Stored and returned by reference, and null until setLogs is called.
     */
    private List<LogsBean> logs;

    public AccountBean getAccount() {
        return account;
    }

    /**
     * The parameter is spelled Account, but this.account still names the field, so the assignment
     * works.
     */
    public void setAccount(AccountBean Account) {
        this.account = Account;
    }

    public List<LogsBean> getLogs() {
        return logs;
    }

    public void setLogs(List<LogsBean> logs) {
        this.logs = logs;
    }

    /**
     * Has the same two fields as DeviceWithDataModel.预付费信息Bean. 余额 is a primitive double, so it
     * reads 0.0 when it was never set.
     */
    public static class AccountBean  implements Serializable{

        private String 付费账号;
        private double 余额;

        public String get付费账号() {
            return 付费账号;
        }

        public void set付费账号(String 付费账号) {
            this.付费账号 = 付费账号;
        }

        public double get余额() {
            return 余额;
        }

        public void set余额(double 余额) {
            this.余额 = 余额;
        }
    }

    public static class LogsBean implements Serializable{

        private String 支付日期;
        private String 设备名称;
        private String 付费账号;
        /**
         * A plain double with no rounding or sign check applied here.
         */
        private double 金额;

        public String get支付日期() {
            return 支付日期;
        }

        public void set支付日期(String 支付日期) {
            this.支付日期 = 支付日期;
        }

        public String get设备名称() {
            return 设备名称;
        }

        public void set设备名称(String 设备名称) {
            this.设备名称 = 设备名称;
        }

        public String get付费账号() {
            return 付费账号;
        }

        public void set付费账号(String 付费账号) {
            this.付费账号 = 付费账号;
        }

        public double get金额() {
            return 金额;
        }

        public void set金额(double 金额) {
            this.金额 = 金额;
        }
    }
}
