/*
 * Restricts an EditText to a non-negative amount: digits and dots only, one dot at most, two
 * decimal places at most, no digit after a lone 0, and a value no greater than Integer.MAX_VALUE.
 * Returning "" drops the new text. Returning the replaced slice of dest leaves the field as it
 * was.
 */
package com.norvelio.energy.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CashierInputFilter implements InputFilter {

    Pattern mPattern;

    private static final int POINTER_LENGTH = 2;
    private static final String POINTER = ".";
    private static final String ZERO = "0";
    private static final int MAX_VALUE = Integer.MAX_VALUE;

    public CashierInputFilter(){
        mPattern = Pattern.compile("([0-9]|\\.)*");
    }

    /**
     *
     * @param source    新输入的字符串
     * @param start     新输入的字符串起始下标，一般为0
     * @param end       新输入的字符串终点下标，一般为source长度
     * @param dest      输入之前文本框内容
     * @param dstart    原内容中被替换区域的起始坐标
     * @param dend      原内容中被替换区域的终点坐标
     * @return          输入内容
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        String sourceText = source.toString();
        String destText = dest.toString();

        //验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            // An empty source is a deletion, and returning "" lets the removal go through.
            return "";
        }

        Matcher matcher = mPattern.matcher(source);

        //已经输入小数点的情况下，只能输入数字
        if(destText.contains(POINTER)){
            if (!matcher.matches()){
                return "";
            }else{
                if(POINTER.equals(source)){
                    return "";
                }
                //判断小数点后面的位数
                int index = destText.indexOf(POINTER);
                // Counts from the dot to the edit point. In 12.34, typing at the end gives 5 - 2 =
                // 3, which is over the limit; in 12.3 it gives 2, so one more digit is taken.
                int length = dend - index;
                if(length > POINTER_LENGTH){
                    return dest.subSequence(dstart, dend);
                }
            }
        }else{
            if(!matcher.matches()){
                return "";
            }else{
                // Only a single dot typed into an empty field is refused here. A dot typed before
                // existing digits is still accepted.
                if((POINTER.equals(source)) && TextUtils.isEmpty(destText)){
                    return "";
                }
                //如果原内容为0，新输入不是小数点，则无法保存
                if(ZERO.equals(destText) && !POINTER.equals(sourceText)){
                    return "";
                }
            }
        }

        // Appends the new text at the end whatever the cursor position, which is enough for the
        // size check. For example, 2147483647 plus 1 exceeds the limit, so the edit is refused.
        String endStr = destText + sourceText;
        Double resultNum;
        try {
            resultNum = Double.parseDouble(endStr);
        } catch (NumberFormatException e) {
            // Pasted text with a second dot is no amount, so it is dropped.
            return "";
        }
        if(resultNum > MAX_VALUE){
            return dest.subSequence(dstart, dend);
        }

        return dest.subSequence(dstart, dend) + sourceText;
    }
}
