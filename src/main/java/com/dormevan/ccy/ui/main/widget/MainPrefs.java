/*
 * Static helpers that write int or boolean values into the private main_prefs SharedPreferences
 * file, which is opened afresh on each call.
 */
package com.dormevan.ccy.ui.main.widget;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 首页的本地记录（文件main_prefs）
 */
public class MainPrefs {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("main_prefs", Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, int value) {
        // apply() writes asynchronously, so the call returns before the value reaches disk.
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void put(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
