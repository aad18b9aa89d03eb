/*
 * Copies each distinct query parameter name of a link, with its decoded value, into a UrlParams.
 */
package com.dormevan.ccy.common.scheme.core;

import android.net.Uri;

/**
 * 解析链接的查询参数
 */
public class SchemeParser {

    public static UrlParams parse(String url) {
        UrlParams params = new UrlParams();
        Uri uri = Uri.parse(url);
        for (String key : uri.getQueryParameterNames()) {
            // For a repeated name only the first value is kept; for example, a=1&a=2 gives a =
            // "1".
            params.put(key, uri.getQueryParameter(key));
        }
        return params;
    }
}
