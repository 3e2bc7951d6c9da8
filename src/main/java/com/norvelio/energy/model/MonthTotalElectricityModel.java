/*
 * Has the same shape as MonthElectricityModel, but its String is named 日冻结时间. 总电能 reads 0.0 until
 * set, and no date format is checked.
 */
package com.norvelio.energy.model;

public class MonthTotalElectricityModel extends BaseModel {

    private double 总电能;
    private String 日冻结时间;

    public double get总电能() {
        return 总电能;
    }

    public void set总电能(double 总电能) {
        this.总电能 = 总电能;
    }

    public String get日冻结时间() {
        return 日冻结时间;
    }

    public void set日冻结时间(String 日冻结时间) {
        this.日冻结时间 = 日冻结时间;
    }
}
