/*
 * Single entry point for opening any link from a context.
 */
package com.dormevan.ccy.common.scheme;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dormevan.ccy.common.scheme.core.SchemeHandler;
import com.dormevan.ccy.ui.usercenter.activity.UserLoadH5Activity;

/**
 * 打开一个链接：应用内链接交给 SchemeHandler，其他网址在 UserLoadH5Activity 中显示
 */
public class SchemeJumper {

    public static void jump(Context context, String url) {
        if (SchemeHandler.isScheme(url)) {
            // Passes no extras and request code -1, so the page starts without a result being
            // expected. The context must be an Activity here because of the cast.
            SchemeHandler.handle((Activity) context, url, null, -1);
        } else {
            // Any other link is passed as the webview_url extra.
            context.startActivity(new Intent(context, UserLoadH5Activity.class).putExtra("webview_url", url));
        }
    }
}
