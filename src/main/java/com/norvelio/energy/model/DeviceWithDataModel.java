/*
 * Holds one device's data as private mutable fields with matching getters and setters: a few
 * identifying Strings, one nested 预付费信息Bean and a list of 实时数据Bean records. No method does more
 * than read or write its own field, so nothing here checks, converts or fills in a value beyond
 * Java's own defaults (null for references and lists, 0 or 0.0 for numbers). The two nested beans
 * are static and Serializable, so they can be created and passed around without an outer instance.
 */
package com.norvelio.energy.model;

import java.io.Serializable;
import java.util.List;

/**
 * Each accessor pair reads or writes its field directly, so a value set on one instance is
 * returned unchanged by the matching getter.
 */
public class DeviceWithDataModel extends BaseModel {

    private String deviceId;
    private String 设备名称;
    private String 设备类型;
    private String 设备类型名称;
    /**
     * Null until set, so code reading get预付费信息 has to handle a missing bean itself.
     */
    private 预付费信息Bean 预付费信息;

    /**
     * Kept by reference: set实时数据 stores the caller's list, and get实时数据 hands back that same
     * object, so changes made through either side show up in the other. It starts null, not empty.
     */
    private List<实时数据Bean> 实时数据;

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

    public 预付费信息Bean get预付费信息() {
        return 预付费信息;
    }

    public void set预付费信息(预付费信息Bean 预付费信息) {
        this.预付费信息 = 预付费信息;
    }

    public List<实时数据Bean> get实时数据() {
        return 实时数据;
    }

    public void set实时数据(List<实时数据Bean> 实时数据) {
        this.实时数据 = 实时数据;
    }

    /**
     * Holds a String 付费账号 and a primitive double 余额, so a bean whose 余额 was never set reads 0.0
     * rather than null. It has the same shape as RechargeRecordModel.AccountBean.
     */
    public static class 预付费信息Bean implements Serializable {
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

    /**
     * Mixes two groups of fields in one record: the block under the 空调 marker uses int for
     * readings and String for alarms and status, and the block under the 电表 marker uses double.
     * Nothing stops both groups being filled on one record. Any field left unset keeps its default
     * (0, 0.0 or null), and the getters can't tell that default apart from a real zero.
     */
    public static class 实时数据Bean implements Serializable {
        /**
         * These fields start with capitals, while their setter parameters (realDataId, deviceID)
         * are lower-case, so the setters assign to the field without needing this.
         */
        private String RealDataId;
        private String DeviceID;
        private String 数据接收时间;
        private String 设备上报时间;
        private String 设备通信状态;
        /**
         * A String, so no date parsing or format check happens here. Its accessors sit next to the
         * 月末 ones further down.
         */
        private String 月冻结时间;
        /*空调*/
        private String AirRealDataId;
        /**
         * The six per-phase fields here are int, so whoever fills them must pass whole numbers. A
         * reading such as 220.5 has to be rounded or truncated by the caller first, unlike the
         * double A相电压 to C相电流 fields below.
         */
        private int 空调主机A相电压UA;
        private int 空调主机B相电压UB;
        private int 空调主机C相电压UC;
        private int 空调主机A相电流IA;
        private int 空调主机B相电流IB;
        private int 空调主机C相电流IC;
        private int 送风温度;
        private int 回风温度;
        private int 空调累计用电量;
        /**
         * The alarm, fault and status fields are raw Strings. This class attaches no meaning to
         * their values and checks none of them.
         */
        private String 空调制冷异常告警;
        private String 空调制热异常告警;
        private String 空调电源异常告警;
        private String 回风监测传感器故障;
        private String 出风检查传感器故障;
        private String 电流传感器故障;
        private String 空调运行状态;
        private String 统计数据更新标识;
        /*电表*/
        private double A相电压;
        private double B相电压;
        private double C相电压;
        private double A相电流;
        private double B相电流;
        private double C相电流;
        private double 日末总电能;
        private double 日末尖用电;
        private double 日末峰用电;
        private double 日末平用电;
        private double 日末谷用电;
        private String 日冻结时间;
        private double 月末总电能;
        private double 月末尖用电;
        private double 月末峰用电;
        private double 月末平用电;
        private double 月末谷用电;

        public String getAirRealDataId() {
            return AirRealDataId;
        }

        public void setAirRealDataId(String airRealDataId) {
            AirRealDataId = airRealDataId;
        }

        public String getRealDataId() {
            return RealDataId;
        }

        public void setRealDataId(String realDataId) {
            RealDataId = realDataId;
        }

        public String getDeviceID() {
            return DeviceID;
        }

        public void setDeviceID(String deviceID) {
            DeviceID = deviceID;
        }

        public String get数据接收时间() {
            return 数据接收时间;
        }

        public void set数据接收时间(String 数据接收时间) {
            this.数据接收时间 = 数据接收时间;
        }

        public String get设备上报时间() {
            return 设备上报时间;
        }

        public void set设备上报时间(String 设备上报时间) {
            this.设备上报时间 = 设备上报时间;
        }

        public String get设备通信状态() {
            return 设备通信状态;
        }

        public void set设备通信状态(String 设备通信状态) {
            this.设备通信状态 = 设备通信状态;
        }

        public double getA相电压() {
            return A相电压;
        }

        /**
         * The parameter differs from the field A相电压 only in the case of its first letter, so the
         * bare assignment targets the field. The same holds for the other phase setters.
         */
        public void setA相电压(double a相电压) {
            A相电压 = a相电压;
        }

        public double getB相电压() {
            return B相电压;
        }

        public void setB相电压(double b相电压) {
            B相电压 = b相电压;
        }

        public double getC相电压() {
            return C相电压;
        }

        public void setC相电压(double c相电压) {
            C相电压 = c相电压;
        }

        public double getA相电流() {
            return A相电流;
        }

        public void setA相电流(double a相电流) {
            A相电流 = a相电流;
        }

        public double getB相电流() {
            return B相电流;
        }

        public void setB相电流(double b相电流) {
            B相电流 = b相电流;
        }

        public double getC相电流() {
            return C相电流;
        }

        public void setC相电流(double c相电流) {
            C相电流 = c相电流;
        }

        public double get日末总电能() {
            return 日末总电能;
        }

        public void set日末总电能(double 日末总电能) {
            this.日末总电能 = 日末总电能;
        }

        public double get日末尖用电() {
            return 日末尖用电;
        }

        public void set日末尖用电(double 日末尖用电) {
            this.日末尖用电 = 日末尖用电;
        }

        public double get日末峰用电() {
            return 日末峰用电;
        }

        public void set日末峰用电(double 日末峰用电) {
            this.日末峰用电 = 日末峰用电;
        }

        public double get日末平用电() {
            return 日末平用电;
        }

        public void set日末平用电(double 日末平用电) {
            this.日末平用电 = 日末平用电;
        }

        public double get日末谷用电() {
            return 日末谷用电;
        }

        public void set日末谷用电(double 日末谷用电) {
            this.日末谷用电 = 日末谷用电;
        }

        public String get日冻结时间() {
            return 日冻结时间;
        }

        public void set日冻结时间(String 日冻结时间) {
            this.日冻结时间 = 日冻结时间;
        }

        public double get月末总电能() {
            return 月末总电能;
        }

        public void set月末总电能(double 月末总电能) {
            this.月末总电能 = 月末总电能;
        }

        public double get月末尖用电() {
            return 月末尖用电;
        }

        public void set月末尖用电(double 月末尖用电) {
            this.月末尖用电 = 月末尖用电;
        }

        public double get月末峰用电() {
            return 月末峰用电;
        }

        public void set月末峰用电(double 月末峰用电) {
            this.月末峰用电 = 月末峰用电;
        }

        public double get月末平用电() {
            return 月末平用电;
        }

        public void set月末平用电(double 月末平用电) {
            this.月末平用电 = 月末平用电;
        }

        public double get月末谷用电() {
            return 月末谷用电;
        }

        public void set月末谷用电(double 月末谷用电) {
            this.月末谷用电 = 月末谷用电;
        }

        public String get月冻结时间() {
            return 月冻结时间;
        }

        public void set月冻结时间(String 月冻结时间) {
            this.月冻结时间 = 月冻结时间;
        }

        /**
         * The int getters from here on return 0 for any reading that was never set.
         */
        public int get空调主机A相电压UA() {
            return 空调主机A相电压UA;
        }

        public void set空调主机A相电压UA(int 空调主机A相电压UA) {
            this.空调主机A相电压UA = 空调主机A相电压UA;
        }

        public int get空调主机B相电压UB() {
            return 空调主机B相电压UB;
        }

        public void set空调主机B相电压UB(int 空调主机B相电压UB) {
            this.空调主机B相电压UB = 空调主机B相电压UB;
        }

        public int get空调主机C相电压UC() {
            return 空调主机C相电压UC;
        }

        public void set空调主机C相电压UC(int 空调主机C相电压UC) {
            this.空调主机C相电压UC = 空调主机C相电压UC;
        }

        public int get空调主机A相电流IA() {
            return 空调主机A相电流IA;
        }

        public void set空调主机A相电流IA(int 空调主机A相电流IA) {
            this.空调主机A相电流IA = 空调主机A相电流IA;
        }

        public int get空调主机B相电流IB() {
            return 空调主机B相电流IB;
        }

        public void set空调主机B相电流IB(int 空调主机B相电流IB) {
            this.空调主机B相电流IB = 空调主机B相电流IB;
        }

        public int get空调主机C相电流IC() {
            return 空调主机C相电流IC;
        }

        public void set空调主机C相电流IC(int 空调主机C相电流IC) {
            this.空调主机C相电流IC = 空调主机C相电流IC;
        }

        public int get送风温度() {
            return 送风温度;
        }

        public void set送风温度(int 送风温度) {
            this.送风温度 = 送风温度;
        }

        public int get回风温度() {
            return 回风温度;
        }

        public void set回风温度(int 回风温度) {
            this.回风温度 = 回风温度;
        }

        public int get空调累计用电量() {
            return 空调累计用电量;
        }

        /**
         * Stored as int, so a cumulative amount set here has no fractional part, unlike the double
         * 日末总电能 and 月末总电能.
         */
        public void set空调累计用电量(int 空调累计用电量) {
            this.空调累计用电量 = 空调累计用电量;
        }

        public String get空调制冷异常告警() {
            return 空调制冷异常告警;
        }

        public void set空调制冷异常告警(String 空调制冷异常告警) {
            this.空调制冷异常告警 = 空调制冷异常告警;
        }

        public String get空调制热异常告警() {
            return 空调制热异常告警;
        }

        public void set空调制热异常告警(String 空调制热异常告警) {
            this.空调制热异常告警 = 空调制热异常告警;
        }

        public String get空调电源异常告警() {
            return 空调电源异常告警;
        }

        public void set空调电源异常告警(String 空调电源异常告警) {
            this.空调电源异常告警 = 空调电源异常告警;
        }

        public String get回风监测传感器故障() {
            return 回风监测传感器故障;
        }

        public void set回风监测传感器故障(String 回风监测传感器故障) {
            this.回风监测传感器故障 = 回风监测传感器故障;
        }

        public String get出风检查传感器故障() {
            return 出风检查传感器故障;
        }

        public void set出风检查传感器故障(String 出风检查传感器故障) {
            this.出风检查传感器故障 = 出风检查传感器故障;
        }

        public String get电流传感器故障() {
            return 电流传感器故障;
        }

        public void set电流传感器故障(String 电流传感器故障) {
            this.电流传感器故障 = 电流传感器故障;
        }

        public String get空调运行状态() {
            return 空调运行状态;
        }

        public void set空调运行状态(String 空调运行状态) {
            this.空调运行状态 = 空调运行状态;
        }

        public String get统计数据更新标识() {
            return 统计数据更新标识;
        }

        public void set统计数据更新标识(String 统计数据更新标识) {
            this.统计数据更新标识 = 统计数据更新标识;
        }
    }

}
