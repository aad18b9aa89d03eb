/*
 * Formats the current time with a given pattern, and formats floats to two decimals, both in the
 * China locale.
 */
package com.dormevan.ccy.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    public static final String dateFormatYMDHMS = "yyyy-MM-dd HH:mm:ss";

    public static String getCurrentDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    //保留两位小数，如1.2345得"1.23"
    public static String getNum(float value) {
        // Rounds rather than truncates, so 2.456 gives "2.46".
        return String.format(Locale.CHINA, "%.2f", value);
    }
}
