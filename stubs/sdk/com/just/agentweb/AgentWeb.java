// Stand-in for the web library's page holder and its builder. A stand-in, written from the callers:
// it builds a plain WebView (JavaScript and DOM storage on) with the given client into the given
// parent and loads the page there.
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

public final class AgentWeb {
    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        webView.loadUrl(url);
        return this;
    }

    public WebCreator getWebCreator() {
        return () -> webView;
    }

    public interface WebCreator {
        WebView getWebView();
    }

    public static final class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams params;
        private android.webkit.WebViewClient client;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.params = params;
            return this;
        }

        public Builder setWebViewClient(android.webkit.WebViewClient client) {
            this.client = client;
            return this;
        }

        public AgentWeb createAgentWeb() {
            WebView webView = new AgentWebView(activity);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            if (client != null) webView.setWebViewClient(client);
            parent.addView(webView, params);
            return new AgentWeb(webView);
        }
    }
}
