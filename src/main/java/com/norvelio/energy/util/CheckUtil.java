/*
 * Checks input formats with regular expressions. String.matches must match the whole string, and a
 * null input gives false.
 */
package com.norvelio.energy.util;

/**
 * 输入格式校验，合格时返回 true
 */
public class CheckUtil {
    //大陆手机号码
    public static boolean isMobile(String s) {
        // 11 digits: a 1, then a digit from 3 to 9, then nine more digits.
        return s != null && s.matches("1[3-9]\\d{9}");
    }

    public static boolean isEmail(String s) {
        // One or more word characters, dots, pluses or dashes; an @; then a domain with at least
        // one dot-separated part after the first label.
        return s != null && s.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }

    //固定电话(可带区号与横线)或手机号码
    public static boolean isCompanyPhone(String s) {
        // Accepts an optional area code of 0 plus 2 to 3 digits, with an optional dash. This is
        // followed by 7 or 8 digits that do not start with 0. A mobile number is also accepted.
        return s != null && (s.matches("(0\\d{2,3}-?)?[1-9]\\d{6,7}") || isMobile(s));
    }

    //18位身份证号(末位可为X)或15位旧号
    public static boolean isIDCard(String s) {
        // Only the character count and layout are checked, with no checksum. An upper or lower
        // case X may appear only in the last place.
        return s != null && s.matches("\\d{17}[\\dXx]|\\d{15}");
    }
}
