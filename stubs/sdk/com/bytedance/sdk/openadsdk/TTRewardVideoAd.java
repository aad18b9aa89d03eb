// Stand-in for the ad SDK's reward video ad. A stand-in, written from the callers: showing it plays
// nothing and reports at once, in order, show, video complete, reward verified (with the slot's
// reward) and close, so the caller's "watch a video for the reward" goes on.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public final class TTRewardVideoAd {
    private final AdSlot slot;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(AdSlot slot) {
        this.slot = slot;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Never called: the placeholder is not a download-type ad. */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    /**
     * Ignores the activity: the callbacks all run before this returns, with the reward always
     * verified, where the SDK first shows a video.
     */
    public void showRewardVideoAd(Activity activity) {
        if (listener == null) return;
        listener.onAdShow();
        listener.onVideoComplete();
        listener.onRewardVerify(true, slot.rewardAmount, slot.rewardName);
        listener.onAdClose();
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

        void onSkippedVideo();
    }
}
