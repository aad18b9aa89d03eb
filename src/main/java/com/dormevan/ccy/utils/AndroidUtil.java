/*
 * Static helpers for the device id, login state from preferences, build config values, short sound
 * playback and HmacSHA256 signing. The login-related methods create a new ImplPreferencesHelper on
 * each call and share no state here.
 */
package com.dormevan.ccy.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.provider.Settings;
import android.text.TextUtils;

import com.dormevan.ccy.AppBuildConfig;
import com.dormevan.ccy.app.AppApplication;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;

import java.nio.charset.Charset;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class AndroidUtil {

    //是否刘海屏
    public static boolean haveLiuhai;

    /**
     * 播放一段raw音效，播完释放；无法播放时返回null
     */
    public static MediaPlayer playMusic(Context context, int rawId) {
        // MediaPlayer.create returns null when the resource cannot be prepared, and that null is
        // passed straight back.
        MediaPlayer player = MediaPlayer.create(context, rawId);
        if (player != null) {
            // The player releases itself when playback ends, so callers must not use the returned
            // object after that.
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        }
        return player;
    }

    public static String getDeviceID() {
        // Uses the application instance, so no Context argument is needed.
        return Settings.Secure.getString(AppApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    //有token即已登录
    public static boolean isLogin() {
        return !TextUtils.isEmpty(new ImplPreferencesHelper().getToken());
    }

    public static boolean isWxLogin() {
        return new ImplPreferencesHelper().getWxLoginFlag();
    }

    public static String getCustomerId() {
        return new ImplPreferencesHelper().getCustomerId();
    }

    public static String getPhoneNum() {
        return new ImplPreferencesHelper().getPhoneNum();
    }

    public static String getAppVersionName() {
        return AppBuildConfig.VERSION_NAME;
    }

    //渠道号
    public static String getMarketId() {
        return AppBuildConfig.CHANNEL;
    }

    public static int getScreenWidth() {
        return DeviceUtils.getScreenWidth();
    }

    /**
     * HmacSHA256签名，返回小写十六进制
     */
    public static String hashByHmacSHA256(String data, String key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(Charset.forName("UTF-8")), "HmacSHA256"));
            StringBuilder sb = new StringBuilder();
            for (byte b : mac.doFinal(data.getBytes(Charset.forName("UTF-8")))) {
                // Each digest byte becomes two hex digits; for example, byte 0x0a gives "0a", so
                // the 32-byte result is 64 characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // Checked and runtime failures, including a null key or data, come back as
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
