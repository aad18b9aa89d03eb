// Stand-in for the ad SDK's splash ad. A stand-in, written from the callers: its view is the
// placeholder "AD" view; once the caller sets its listener the ad reports that it shows, and after
// SHOW_MS on the main thread that its time is over (a tap on it reports a click).
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class TTSplashAd {
    /** How long the splash ad stays before it reports its time is over. */
    static final long SHOW_MS = 5000;
    private final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdInteractionListener listener;
    private final Runnable timeOver = () -> listener.onAdTimeOver();

    TTSplashAd(View view) {
        this.view = view;
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked(v, getInteractionType());
        });
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        handler.removeCallbacks(timeOver);
        this.listener = listener;
        if (listener == null) return;
        // Reports onAdShow as soon as a listener is set, on screen or not, where the SDK waits
        // until the ad shows; onAdSkip never comes.
        listener.onAdShow(view, getInteractionType());
        handler.postDelayed(timeOver, SHOW_MS);
    }

    /** Never called: the placeholder is not a download-type ad. */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
