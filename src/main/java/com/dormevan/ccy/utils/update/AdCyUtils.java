/*
 * Static readers for stored config values. Each call creates a fresh ImplPreferencesHelper and
 * returns one field.
 */
package com.dormevan.ccy.utils.update;

import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;

/**
 * 读启动时GET system存下的审核开关和广告位id（见SplashPresenter）
 */
public class AdCyUtils {

    //审核模式：ISAUDIT为"1"（未取到配置前默认即是审核模式）
    public static boolean getIsAuditing() {
        // Only the exact string "1" counts. Null, "0" or any other value returns false.
        return "1".equals(new ImplPreferencesHelper().getIsAudit());
    }

    public static String getCsjAppId() {
        return new ImplPreferencesHelper().getCsjAppId();
    }

    public static String getCsjSplashId() {
        return new ImplPreferencesHelper().getSplashId();
    }

    public static String getFeedCodeId() {
        return new ImplPreferencesHelper().getFeedCodeId();
    }

    //打底信息流：先用游戏信息流位，失败再退到getFeedCodeId
    public static String getFeedCodeIdDaDi() {
        // Returns only the game feed slot id. Falling back to getFeedCodeId is left to the caller.
        return new ImplPreferencesHelper().getGameCodeId();
    }

    //判官(闯关)激励视频位
    public static String getPanGuanErrorVideoId() {
        return new ImplPreferencesHelper().getPgErrorCodeId();
    }
}
