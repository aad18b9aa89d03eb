/*
 * Ordered string map whose keys() method returns its live key set.
 */
package com.dormevan.ccy.common.scheme.core;

import java.util.LinkedHashMap;

/**
 * 链接的查询参数（参数名 → 已解码的值），按链接中的顺序保存
 */
public class UrlParams extends LinkedHashMap<String, String> {

    public Iterable<String> keys() {
        return keySet();
    }
}
