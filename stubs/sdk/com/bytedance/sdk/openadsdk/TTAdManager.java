// Stand-in for the ad SDK's manager. A stand-in, written from the callers: it asks for no
// permission and makes local ad loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {

    TTAdManager() {
    }

    /** The placeholder ads need no permission, so there is nothing to ask for. */
    public void requestPermissionIfNecessary(Context context) {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
