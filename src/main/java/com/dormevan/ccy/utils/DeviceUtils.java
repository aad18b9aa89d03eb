/*
 * Display and package helpers. The conversions read the system display metrics, so they need no
 * Context.
 */
package com.dormevan.ccy.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;

public class DeviceUtils {

    public static boolean isFastDoubleClick() {
        return CommonUtils.isFastDoubleClick();
    }

    public static int dip2px(float dpValue) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5, which is 28px.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(int pxValue) {
        return (int) (pxValue / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns an empty string when the app's own package lookup fails.
            return "";
        }
    }
}
