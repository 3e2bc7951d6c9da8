// Stand-in for MPAndroidChart, which no registry serves: a bar for each value.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;

public class BarChart extends Chart<BarData> {
    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawSeries(Canvas canvas, float[] x, float[] y, float bottom, float slot) {
        for (int i = 0; i < x.length; i++) {
            canvas.drawRect(x[i] - slot / 3, y[i], x[i] + slot / 3, bottom, paint);
        }
    }
}
