/*
 * Turns a parameter map into an OkHttp request body: either a JSON object serialised with
 * fastjson, or URL-encoded form fields.
 */
package com.dormevan.ccy.common.net;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Request bodies from a parameter map: JSON (fromMap, createJsonBody) or a form (createFormBody).
 */
public final class RequestBodies {
    /**
     * Declares UTF-8 so the server decodes non-ASCII text in the JSON correctly.
     */
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    private RequestBodies() {
    }

    public static RequestBody fromMap(HashMap<String, Object> map) {
        return RequestBody.create(JSON_TYPE, JSON.toJSONString(map));
    }

    public static RequestBody createJsonBody(HashMap<String, Object> map) {
        // Produces exactly the same body as fromMap.
        return fromMap(map);
    }

    /**
     * Each value is sent as its String.valueOf text, e.g. true as "true".
     */
    public static RequestBody createFormBody(HashMap<String, Object> map) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            // A null value is sent as the text "null" rather than left out. Field order follows
            // HashMap iteration order, not the order of insertion.
            builder.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return builder.build();
    }
}
