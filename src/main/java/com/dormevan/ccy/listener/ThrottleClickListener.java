package com.dormevan.ccy.listener;

import android.view.View;

import com.dormevan.ccy.utils.CommonUtils;

/**
 * Subclasses receive only clicks that are not fast repeats of the previous one.
 */
public abstract class ThrottleClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // A click that CommonUtils flags as a fast repeat is dropped, not delayed or queued.
        if (!CommonUtils.isFastDoubleClick()) {
            onThrottleClick(v);
        }
    }

    /**
     * Called for a click that is not a fast repeat of the previous one.
     *
     * @param v The view that was clicked.
     */
    protected abstract void onThrottleClick(View v);
}
