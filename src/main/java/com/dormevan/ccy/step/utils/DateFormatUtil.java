/*
 * Thin wrapper that formats the current time through TimeUtil.
 */
package com.dormevan.ccy.step.utils;

import com.dormevan.ccy.utils.TimeUtil;

public class DateFormatUtil {

    //当前时间按pattern格式化，如"yyyy-MM-dd"
    public static String formatNow(String pattern) {
        return TimeUtil.getCurrentDate(pattern);
    }
}
