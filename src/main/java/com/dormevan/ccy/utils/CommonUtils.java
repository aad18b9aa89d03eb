/*
 * Static helpers used across the UI: app-wide click debouncing, regex checks for names, digits and
 * e-mail, installed-package lookups, and a looping scale animation for buttons.
 */
package com.dormevan.ccy.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Patterns;
import android.widget.ImageView;

import com.dormevan.ccy.utils.click.UtilsFastAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class CommonUtils {

    /**
     * 防止重复点击：距上一次放行的点击不足500ms即为重复点击
     */
    public static boolean isFastDoubleClick() {
        // Every caller shares the single tag "fast_double_click", including DeviceUtils. A click
        // anywhere within 500 ms of the last allowed one is therefore rejected.
        return UtilsFastAction.checkWithTime("fast_double_click", 500);
    }

    //姓名：2到10个汉字，少数民族姓名可用"·"分隔
    public static boolean validateChineseName(String name) {
        // matches() tests the whole string. "张三" passes and a single character fails. Each part
        // after "·" needs 1 to 10 characters.
        return name != null && name.matches("[\\u4e00-\\u9fa5]{2,10}(·[\\u4e00-\\u9fa5]{1,10})*");
    }

    public static boolean isNumeric(String s) {
        // "0123" passes. An empty string, a sign or a decimal point fails.
        return s != null && s.matches("[0-9]+");
    }

    public static boolean checkEmail(String s) {
        return s != null && Patterns.EMAIL_ADDRESS.matcher(s).matches();
    }

    //目前只判断微信
    public static boolean isInstall(Context context, SHARE_MEDIA media) {
        // Any other platform returns false, whether or not it is installed.
        return media == SHARE_MEDIA.WEIXIN && isInstall(context, ShareUtil.PACKAGE_WECHAT);
    }

    public static boolean isInstall(Context context, String packageName) {
        try {
            // Flag 0 asks for no extra package details. Only whether NameNotFoundException is
            // thrown matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 按钮呼吸动画（放大缩小循环），已启动
     */
    public static AnimatorSet setAnimatorSet(ImageView view, int duration) {
        // Each axis goes 1 → 1.12 → 1 per cycle of duration ms and repeats forever. The caller
        // must cancel the returned set to stop it.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.12f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.12f, 1f);
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.setDuration(duration);
        animatorSet.start();
        return animatorSet;
    }
}
