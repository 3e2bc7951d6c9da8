/*
 * Serializable pair of a double and an int field; both read as zero until set.
 */
package com.norvelio.energy.model;

/**
 * 每日用电
 */

public class DayElectricityModel extends BaseModel{

    private double 总电能;
    private int 时间;

    public double get总电能() {
        return 总电能;
    }

    public void set总电能(double 总电能) {
        this.总电能 = 总电能;
    }

    public int get时间() {
        return 时间;
    }

    public void set时间(int 时间) {
        this.时间 = 时间;
    }
}
