/*
 * Named tracking hooks that all go to one private logger, each writing an event name followed by
 * its parameters.
 */
package com.dormevan.ccy.utils.event;

import android.util.Log;

/**
 * 埋点：本构建不接统计平台，事件写入日志(tag "NiuData")
 */
public class NiuDataUtils {

    private static void track(String event, Object... params) {
        // Parameters follow the name, each after one space: repairCoin(30) logs "repair_coin 30",
        // and a null parameter prints as "null".
        StringBuilder sb = new StringBuilder(event);
        for (Object param : params) {
            sb.append(' ').append(param);
        }
        Log.i("NiuData", sb.toString());
    }

    public static void trackTab(int tabNumber) {
        track("tab_click", tabNumber);
    }

    public static void loginRisk(String userType, String result) {
        track("login_risk", userType, result);
    }

    public static void login(String method, String userType) {
        track("login", method, userType);
    }

    public static void trackShowRedBag() {
        track("red_bag_show");
    }

    public static void trackClickRedBag() {
        track("red_bag_click");
    }

    public static void trackDoubleCoin() {
        track("double_coin_click");
    }

    public static void repairCoin(int amount) {
        track("repair_coin", amount);
    }
}
