// Stand-in for the ad SDK's template (express) ad. A stand-in, written from the callers: render()
// reports at once that the placeholder "AD" view rendered, at the slot's express size.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public final class TTNativeExpressAd {
    private final View view;
    private final float width;
    private final float height;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(View view, float width, float height) {
        this.view = view;
        this.width = width;
        this.height = height;
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked(v, getInteractionType());
        });
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Never called: the placeholder is not a download-type ad. */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    /**
     * onAdShow and onRenderFail are never called here; the ad SDK calls onAdShow once the ad view
     * is on screen.
     */
    public void render() {
        if (listener != null) listener.onRenderSuccess(view, width, height);
    }

    public View getExpressAdView() {
        return view;
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
