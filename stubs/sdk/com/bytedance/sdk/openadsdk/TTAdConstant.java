// Stand-in for the ad SDK's constants, only those the callers use. A stand-in, written from the callers.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int NETWORK_STATE_WIFI = 4;
    int NETWORK_STATE_3G = 3;
    int VERTICAL = 1;
    /** What the placeholder ads answer from getInteractionType(): a tap opens nothing to download. */
    int INTERACTION_TYPE_BROWSER = 2;
    int INTERACTION_TYPE_DOWNLOAD = 4;

    enum RitScenes {
        GAME_GIFT_BONUS
    }
}
