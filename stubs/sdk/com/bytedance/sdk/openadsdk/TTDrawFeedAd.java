// Stand-in for the ad SDK's full-screen feed (draw) ad shown between videos. A stand-in, written
// from the callers: its view is the placeholder "AD" view.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public final class TTDrawFeedAd extends TTNativeAd {

    TTDrawFeedAd(View view) {
        super(view);
    }
}
