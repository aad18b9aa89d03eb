/*
 * Static helper that lets an activity's content draw under the status bar on API 21 and up; below
 * that it does nothing.
 */
package com.dormevan.ccy.widget.statusbarcompat;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarCompat {

    /**
     * 沉浸式状态栏：内容延伸到状态栏下（用于顶部是图片的页面）
     *
     * @param hideStatusBarBackground true为全透明，false为半透明黑底
     * @param darkText                状态栏用深色文字图标（Android 6.0起）
     */
    public static void translucentStatusBarForImage(Activity activity, boolean hideStatusBarBackground, boolean darkText) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // setStatusBarColor takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
        // FLAG_TRANSLUCENT_STATUS clear.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(hideStatusBarBackground ? Color.TRANSPARENT : 0x40000000);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkText && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // Replaces all earlier system UI flags on the decor view. Layout fullscreen and stable let
        // content extend under the bar without shifting.
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
