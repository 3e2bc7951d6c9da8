/*
 * Holds a double 总电能 paired with a String 时间 through plain accessors; 总电能 reads 0.0 until it is
 * set.
 */
package com.norvelio.energy.model;

public class MonthElectricityModel extends BaseModel {

    private double 总电能;
    private String 时间;

    public double get总电能() {
        return 总电能;
    }

    public void set总电能(double 总电能) {
        this.总电能 = 总电能;
    }

    public String get时间() {
        return 时间;
    }

    public void set时间(String 时间) {
        this.时间 = 时间;
    }
}
