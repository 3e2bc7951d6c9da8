// Stand-in for MPAndroidChart, which no registry serves: draws its series over its x labels, or its no-data text while it has no data.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public abstract class Chart<D extends ChartData<?>> extends View {
    protected D data;
    /**
     * This default is empty, so a chart without data draws nothing until setNoDataText is called;
     * MPAndroidChart shows a default message instead.
     */
    private String noDataText = "";
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(D data) {
        this.data = data;
        invalidate();
    }

    public D getData() {
        return data;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    /**
     * Unlike MPAndroidChart, this draws no axes, grid lines or legend.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.DKGRAY);
        if (data == null || data.getXVals().isEmpty()) {
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        List<String> xVals = data.getXVals();
        List<? extends Entry> entries = data.getDataSet().getEntries();
        float max = 0;
        for (Entry entry : entries) {
            max = Math.max(max, entry.getVal());
        }
        float slot = getWidth() / (float) xVals.size();
        float bottom = getHeight() - paint.getTextSize() * 1.5f;
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < xVals.size(); i++) {
            canvas.drawText(xVals.get(i), slot * (i + 0.5f), getHeight() - paint.getTextSize() / 3, paint);
        }
        float[] x = new float[entries.size()];
        float[] y = new float[entries.size()];
        for (int i = 0; i < entries.size(); i++) {
            x[i] = slot * (entries.get(i).getXIndex() + 0.5f);
            y[i] = max == 0 ? bottom : bottom - (bottom * 0.9f) * entries.get(i).getVal() / max;
        }
        paint.setColor(data.getDataSet().getColor());
        drawSeries(canvas, x, y, bottom, slot);
    }

    protected abstract void drawSeries(Canvas canvas, float[] x, float[] y, float bottom, float slot);
}
