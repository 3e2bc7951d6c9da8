// Stand-in for the StepView library, which no registry serves: a row of step names with the selected one marked.
package com.githang.stepview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class StepView extends LinearLayout {
    private int selected = 1;

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setSteps(List<String> steps) {
        removeAllViews();
        for (int i = 0; i < steps.size(); i++) {
            TextView step = new TextView(getContext());
            step.setText((i + 1) + " " + steps.get(i));
            step.setGravity(Gravity.CENTER);
            step.setPadding(8, 16, 8, 16);
            addView(step, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        selectedStep(1);
    }

    /** Marks step n, counted from 1. */
    public void selectedStep(int n) {
        selected = n;
        for (int i = 0; i < getChildCount(); i++) {
            TextView step = (TextView) getChildAt(i);
            step.setSelected(i + 1 == n);
            step.setTextColor(i + 1 == n ? Color.rgb(30, 111, 184) : Color.GRAY);
            step.setTypeface(null, i + 1 == n ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    public int getSelectedStep() {
        return selected;
    }
}
