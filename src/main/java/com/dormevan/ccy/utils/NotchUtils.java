/*
 * Detects a display cutout on an activity's window.
 */
package com.dormevan.ccy.utils;

import android.app.Activity;
import android.os.Build;
import android.view.WindowInsets;

public class NotchUtils {

    /**
     * 是否刘海屏：Android 9起由系统给出屏幕缺口，视图须已挂到窗口上
     */
    public static boolean hasNotchScreen(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        // Insets are null until the decor view is attached, so an early call reports no notch.
        return insets != null && insets.getDisplayCutout() != null;
    }
}
