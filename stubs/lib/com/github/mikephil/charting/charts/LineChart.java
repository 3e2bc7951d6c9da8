// Stand-in for MPAndroidChart, which no registry serves: a line through the values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.LineData;

public class LineChart extends Chart<LineData> {
    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawSeries(Canvas canvas, float[] x, float[] y, float bottom, float slot) {
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < x.length; i++) {
            canvas.drawCircle(x[i], y[i], paint.getStrokeWidth(), paint);
            if (i > 0) {
                canvas.drawLine(x[i - 1], y[i - 1], x[i], y[i], paint);
            }
        }
    }
}
