/*
 * Builds bar chart inputs from daily records: labels from each record's time value and bars from
 * its total energy, both in list order. The constructor only sets the empty-state text on the
 * chart it is given.
 */
package com.norvelio.energy.view;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.norvelio.energy.model.DayElectricityModel;
import com.norvelio.energy.util.FormatDateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 日用电量柱状图
 */
public class BarChart3s {
    public BarChart3s(BarChart barChart) {
        barChart.setNoDataText("暂无数据");
    }

    //横轴为每天的日期
    public List<String> getXAxisValues(List<DayElectricityModel> models) {
        List<String> xValues = new ArrayList<>();
        for (DayElectricityModel model : models) {
            xValues.add(FormatDateUtil.getDay(String.valueOf(model.get时间())));
        }
        return xValues;
    }

    public BarDataSet getDataSet(List<DayElectricityModel> models) {
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < models.size(); i++) {
            // The list index is the x position, so bar i sits over label i from getXAxisValues; an
            // empty list gives an empty data set.
            entries.add(new BarEntry((float) models.get(i).get总电能(), i));
        }
        return new BarDataSet(entries, "日用电量");
    }
}
