// Stand-in for the ad SDK's native (banner/feed) ad. A stand-in, written from the callers: its view
// is the placeholder "AD" view.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public class TTNativeAd {
    private final View view;

    TTNativeAd(View view) {
        this.view = view;
    }

    public View getAdView() {
        return view;
    }
}
