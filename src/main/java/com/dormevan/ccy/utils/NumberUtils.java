/*
 * Lenient string-to-int parsing that never throws.
 */
package com.dormevan.ccy.utils;

public class NumberUtils {

    /**
     * 字符串转整数，"12"、" 12 "、"12.0"都得12；空或非数字得0
     */
    public static int getInteger(String s) {
        try {
            // Truncates toward zero: "12.9" gives 12 and "-1.5" gives -1.
            return (int) Double.parseDouble(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
