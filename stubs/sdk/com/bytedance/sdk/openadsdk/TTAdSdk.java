// Stand-in for the ad SDK's entry point (init, ad manager). A stand-in, written from the callers:
// no ad server is reached; every ad it hands out is a local placeholder.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();
    /** The placeholder ads need no set-up. */
    public static void init(Context context, TTAdConfig adConfig) {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
