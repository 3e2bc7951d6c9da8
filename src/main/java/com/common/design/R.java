package com.common.design;

public final class R {

    public static final class anim {
        public static final int material_dialog_in_anim = 2131034129;
        public static final int material_dialog_out_anim = 2131034130;
    }

    public static final class attr {
        public static final int checkBoxHeight = 2130772157;
        public static final int checkBoxWidth = 2130772156;
        public static final int colorChecked = 2130772153;
        public static final int colorTick = 2130772152;
        public static final int colorUnchecked = 2130772154;
        public static final int colorUncheckedStroke = 2130772155;
        public static final int duration = 2130772149;
        public static final int middlePadding = 2130772148;
        public static final int radius = 2130772151;
        public static final int shape = 2130772158;
        public static final int strokeWidth = 2130772150;
        public static final int text = 2130772145;
        public static final int textColor = 2130772146;
        public static final int textSize = 2130772147;
    }

    public static final class color {
        public static final int black_de = 2131492879;
        public static final int card_shadow = 2131492889;
        public static final int colorPrimary = 2131492896;
    }

    public static final class dimen {
        public static final int action_button_height = 2131230805;
        public static final int action_button_min_width = 2131230806;
        public static final int action_button_padding_horizontal = 2131230807;
        public static final int action_button_text_size = 2131230808;
        public static final int content_title_paddingLeft = 2131230819;
    }

    public static final class drawable {
        public static final int bg_button_normal = 2130837588;
        public static final int bg_button_pressed = 2130837589;
        public static final int button = 2130837591;
        public static final int material_card = 2130837614;
    }

    public static final class id {
        public static final int btn_negative = 2131558834;
        public static final int btn_neutral = 2131558835;
        public static final int btn_positive = 2131558836;
        public static final int circle = 2131558454;
        public static final int ll_bottom_layout = 2131558833;
        public static final int ll_content_layout = 2131558831;
        public static final int ll_material_layout = 2131558830;
        public static final int square = 2131558455;
        public static final int text = 2131558837;
        public static final int tv_message = 2131558832;
        public static final int tv_title = 2131558583;
    }

    public static final class layout {
        public static final int checkbox = 2130968617;
        public static final int material_dialog_layout = 2130968709;
        public static final int material_dialog_list_item_layout = 2130968710;
        public static final int material_dialog_listview_layout = 2130968711;
    }

    public static final class string {
        public static final int app_name = 2131165217;
        public static final int cancel = 2131165221;
        public static final int confirm = 2131165223;
    }

    public static final class style {
        public static final int ActionButton = 2131296411;
        public static final int MaterialDialogAnimation = 2131296478;
        public static final int MaterialDialogStyle = 2131296479;
    }

    public static final class styleable {
        public static final int[] CheckBox = {2130772145, 2130772146, 2130772147, 2130772148, 2130772149, 2130772150, 2130772151, 2130772152, 2130772153, 2130772154, 2130772155, 2130772156, 2130772157, 2130772158};
        public static final int CheckBox_checkBoxHeight = 12;
        public static final int CheckBox_checkBoxWidth = 11;
        public static final int CheckBox_colorChecked = 8;
        public static final int CheckBox_colorTick = 7;
        public static final int CheckBox_colorUnchecked = 9;
        public static final int CheckBox_colorUncheckedStroke = 10;
        public static final int CheckBox_duration = 4;
        public static final int CheckBox_middlePadding = 3;
        public static final int CheckBox_radius = 6;
        public static final int CheckBox_shape = 13;
        public static final int CheckBox_strokeWidth = 5;
        public static final int CheckBox_text = 0;
        public static final int CheckBox_textColor = 1;
        public static final int CheckBox_textSize = 2;
    }
}
