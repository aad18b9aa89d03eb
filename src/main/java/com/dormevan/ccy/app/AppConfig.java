/*
 * Keeps the chosen server environment in the private app_config preferences and turns it into a
 * base URL taken from string resources.
 */
package com.dormevan.ccy.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.dormevan.ccy.R;

/**
 * Server environment: 1 test, 2 production (the default). The choice is stored, and ApiClient
 * takes its base URL from it when it builds its service.
 */
public class AppConfig {
    public static final int ENV_TEST = 1;
    public static final int ENV_PRODUCTION = 2;
    /**
     * The environment and base URL in use, for error logs.
     */
    public static String debugInfo = "";

    /**
     * Affects only services built later, because ApiClient reads the base URL once, when it first
     * creates its service.
     */
    public static void setEnvironment(Context context, int env) {
        prefs(context).edit().putInt("environment", env).apply();
    }

    /**
     * Any stored value other than ENV_TEST, including an unknown one, gives the production URL.
     * Each call also rewrites debugInfo, for example to "env 1 " followed by the test URL.
     */
    public static String getBaseUrl(Context context) {
        int env = prefs(context).getInt("environment", ENV_PRODUCTION);
        String url = context.getString(env == ENV_TEST ? R.string.api_base_url_test : R.string.api_base_url);
        debugInfo = "env " + env + " " + url;
        return url;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("app_config", Context.MODE_PRIVATE);
    }
}
