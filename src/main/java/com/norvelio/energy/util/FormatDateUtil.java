/*
 * Cuts backend date strings down to one part. Each method parses with one SimpleDateFormat pattern
 * and formats the resulting Date with the same or a narrower one, creating a new formatter on
 * every call.
 */
package com.norvelio.energy.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FormatDateUtil  {
    /**
     * 后台平台数据时间格式为2017-10-10-10:10:10,转成2017-10-10
     * @param strings
     * @return
     */
    public static   String  getDate(String strings) {
        SimpleDateFormat myFmt=new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            // parse(String) reads only the leading text that fits the pattern. In
            // 2017-10-10-10:10:10 the time is ignored, and format gives 2017-10-10.
            date = myFmt.parse(strings);
        } catch (ParseException e) {
        }

        String format = myFmt.format(date);
        return format;
    }

    /**
     * 后台平台数据时间格式为2017-10,转成10
     * @param strings
     * @return
     */
    public static String  getMonth(String strings){
                SimpleDateFormat myFmt=new SimpleDateFormat("yyyy-MM");
                Date date = null;
                try {
                    date = myFmt.parse(strings);
                } catch (ParseException e) {
                }
        SimpleDateFormat myFmt1=new SimpleDateFormat("MM");
        String format1 = myFmt1.format(date);
        return format1;
    }

    /**
     * 后台平台数据时间格式为20171010转为10
     *
     * @param strings
     * @return
     */
    public static String getDay(String strings) {
        SimpleDateFormat SimpleDate = new SimpleDateFormat("yyyyMMdd");
        Date date = null;
        try {
            date = SimpleDate.parse(strings);
        } catch (ParseException e) {
        }
        SimpleDateFormat SimpleDate1 = new SimpleDateFormat("dd");
        // 20171005 gives 05, because dd keeps the leading zero, as MM does in getMonth.
        String format1 = SimpleDate1.format(date);
        return format1;
    }

}
