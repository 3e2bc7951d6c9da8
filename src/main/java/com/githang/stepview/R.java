package com.githang.stepview;

public final class R {

    public static final class attr {
        public static final int svCircleColor = 2130772257;
        public static final int svDrawablePadding = 2130772264;
        public static final int svFillRadius = 2130772260;
        public static final int svLineWidth = 2130772262;
        public static final int svSelectedColor = 2130772259;
        public static final int svStrokeWidth = 2130772261;
        public static final int svTextColor = 2130772258;
        public static final int svTextSize = 2130772263;
    }

    public static final class style {
        public static final int StepView = 2131296485;
    }

    public static final class styleable {
        public static final int[] StepView = {2130772257, 2130772258, 2130772259, 2130772260, 2130772261, 2130772262, 2130772263, 2130772264};
        public static final int StepView_svCircleColor = 0;
        public static final int StepView_svDrawablePadding = 7;
        public static final int StepView_svFillRadius = 3;
        public static final int StepView_svLineWidth = 5;
        public static final int StepView_svSelectedColor = 2;
        public static final int StepView_svStrokeWidth = 4;
        public static final int StepView_svTextColor = 1;
        public static final int StepView_svTextSize = 6;
    }
}
