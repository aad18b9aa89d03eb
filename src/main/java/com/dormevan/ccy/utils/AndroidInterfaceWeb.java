/*
 * Exposes a JavaScript bridge for an AgentWeb page: page script calls invoke_native with a method
 * name, a parameter string and a callback function name. The constructor stores the web agent,
 * activity and callback for the bridge.
 */
package com.dormevan.ccy.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.just.agentweb.AgentWeb;

public class AndroidInterfaceWeb {
    private AgentWeb agent;
    private Activity activity;
    private WebJsInterfaceCallback interfaceCallback;
    private String TAG = "AndroidInterfaceWeb";

    public AndroidInterfaceWeb(AgentWeb agent, Activity activity, WebJsInterfaceCallback interfaceCallback) {
        this.agent = agent;
        this.activity = activity;
        this.interfaceCallback = interfaceCallback;
    }

    /**
     * Logs each call and returns at once on an empty method name; no branch of the switch uses
     * agent, activity or the callback.
     */
    @JavascriptInterface
    public void invoke_native(String method, String params, String callbackfunction) {

        Log.e(TAG, "method=" + method + ";params=" + params + ";callbackfunction=" + callbackfunction);
        if (TextUtils.isEmpty(method)) {
            return;
        }
        switch (method) {
            case "getUserinfo":
                break;
            case "goLogin":

                break;

            case "doShare":
                break;

            case "openNewPage":
                break;
            default:
                break;

        }

    }

    public interface WebJsInterfaceCallback {

    }
}
