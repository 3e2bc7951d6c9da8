/*
 * Builds styled text for a TextView by chaining SpannableStringUtils appends, with setBold and
 * setUnderline calls placed after chosen pieces. There are four fixed layouts, and they differ in
 * how many list entries they read. Every method reads entries by fixed index, so a list shorter
 * than its layout needs throws IndexOutOfBoundsException.
 */
package com.norvelio.energy.util;

import android.widget.TextView;

import java.util.List;

public class CardViewTextViewUtil {


    /**
     * @param tv
     * @param textList 类型为总标题+单价+单位,且单价为后台传回来的,且需要变更颜色和有下划线,注前义有一个空格
     */
    public static void setBoldUnLineTvTypeOne(TextView tv, List<String> textList) {
        // Needs at least three entries, and any beyond the third are ignored. Styling calls follow
        // the first and third appends only, so none comes directly after the second.
        String text1 = textList.get(0);
        String text2 = textList.get(1);
        String text3 = textList.get(2);
        tv.setText(new SpannableStringUtils().append(text1).setBold().setUnderline()
                .append(text2).append(text3).setBold().setUnderline().create());
    }

    /**
     * @param tv
     * @param textList 类型为总标题+公式+单价+单位,且单价和公式且需要变更颜色和有下划线用符号表示
     *                 <li>例子:总标题= 公式（单价单价/度）</li>
     */
    public static void setBoldUnLineTvTypeTwo(TextView tv, List<String> textList) {
        // Needs at least four entries, and the styling calls follow the second and fourth appends.
        String text1 = textList.get(0);
        String text2 = textList.get(1);
        String text3 = textList.get(2);
        String text4 = textList.get(3);
        tv.setText(new SpannableStringUtils().append(text1).append(text2).setBold().setUnderline()
                .append(text3).append(text4).setBold().setUnderline().create());
    }

    public static void setBoldUnLineTvTypeThree(TextView tv, List<String> textList) {
        // Reads two entries, and styling follows only the first.
        String text1 = textList.get(0);
        String text2 = textList.get(1);
        tv.setText(new SpannableStringUtils().append(text1).setBold().setUnderline()
                .append(text2).create());
    }

    public static void setBoldUnLineTvTypeFour(TextView tv, List<String> textList) {
        // Reads two entries, and styling follows only the second.
        String text1 = textList.get(0);
        String text2 = textList.get(1);
        tv.setText(new SpannableStringUtils().append(text1).append(text2).setBold().setUnderline()
                .create());
    }


}
