/*
 * Looks up the link's path in a fixed table and copies every query parameter into the intent as a
 * string extra. It then adds any caller extras on top and starts the page.
 */
package com.dormevan.ccy.common.scheme.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.dormevan.ccy.ui.main.activity.CoinDetailActivity;
import com.dormevan.ccy.ui.main.activity.LoginActivity;
import com.dormevan.ccy.ui.usercenter.activity.ShareActivity;
import com.dormevan.ccy.ui.usercenter.activity.UserLoadH5Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * 应用内链接 ccy://app/路径?参数 的路由：路径对应页面，链接参数作为 Intent 的 extra 传给页面，
 * 例如 ccy://app/web?webview_url=…&activity_title=… 打开网页页面
 */
public class SchemeHandler {
    public static final String SCHEME = "ccy://";
    /**
     * Keyed by the exact path, including the leading slash; the host part of the link is never
     * checked.
     */
    private static final Map<String, Class<? extends Activity>> PAGES = new HashMap<>();

    static {
        PAGES.put("/web", UserLoadH5Activity.class);
        PAGES.put("/login", LoginActivity.class);
        PAGES.put("/invite", ShareActivity.class);
        PAGES.put("/coinDetail", CoinDetailActivity.class);
    }

    public static boolean isScheme(String url) {
        // Case-sensitive prefix test, and null is never treated as a scheme link.
        return url != null && url.startsWith(SCHEME);
    }

    /**
     * 未知路径不打开任何页面
     */
    public static void handle(Activity activity, String url, Bundle extras, int requestCode) {
        Class<? extends Activity> page = PAGES.get(Uri.parse(url).getPath());
        if (page == null) {
            return;
        }
        Intent intent = new Intent(activity, page);
        UrlParams params = SchemeParser.parse(url);
        for (String key : params.keys()) {
            intent.putExtra(key, params.get(key));
        }
        // Added after the link parameters, so a caller extra with the same key replaces the link's
        // value.
        if (extras != null) {
            intent.putExtras(extras);
        }
        // A negative requestCode starts the page without waiting for a result.
        activity.startActivityForResult(intent, requestCode);
    }
}
