// Stand-in for the web library's WebView. A stand-in, written from the callers: a plain
// android.webkit.WebView.
package com.just.agentweb;

import android.content.Context;
import android.webkit.WebView;

public class AgentWebView extends WebView {

    public AgentWebView(Context context) {
        super(context);
    }
}
