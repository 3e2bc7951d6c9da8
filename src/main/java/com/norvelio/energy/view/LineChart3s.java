/*
 * Builds line chart inputs from monthly records the same way as the daily bar chart: month labels
 * from each record's time value and points from its total energy, in list order. The data set also
 * takes its line colour from the colour string the caller passes.
 */
package com.norvelio.energy.view;

import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.norvelio.energy.model.MonthElectricityModel;
import com.norvelio.energy.util.FormatDateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 月用电量折线图
 */
public class LineChart3s {
    public LineChart3s(LineChart lineChart) {
        lineChart.setNoDataText("暂无数据");
    }

    //横轴为每月的月份
    public List<String> getXAxisValues(List<MonthElectricityModel> models) {
        List<String> xValues = new ArrayList<>();
        for (MonthElectricityModel model : models) {
            xValues.add(FormatDateUtil.getMonth(model.get时间()));
        }
        return xValues;
    }

    public LineDataSet getDataSet(String color, List<MonthElectricityModel> models) {
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < models.size(); i++) {
            entries.add(new Entry((float) models.get(i).get总电能(), i));
        }
        LineDataSet dataSet = new LineDataSet(entries, "月用电量");
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // callers must pass a form such as "#RRGGBB".
        dataSet.setColor(Color.parseColor(color));
        return dataSet;
    }
}
