/*
 * Hands a list of step names straight to a StepView's setSteps.
 */
package com.norvelio.energy.util;

import com.githang.stepview.StepView;

import java.util.List;

public class StepViewUtil {

    public static void initStepView(StepView stepView, List<String> stepNameList) {
        stepView.setSteps(stepNameList);
    }

}
