// Stand-in for the web library's WebViewClient base. A stand-in, written from the callers: it is
// android.webkit.WebViewClient itself.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
