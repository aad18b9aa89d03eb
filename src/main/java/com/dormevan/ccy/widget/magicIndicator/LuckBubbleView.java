/*
 * Text view that floats while attached. An animator moves translationY between minus and plus 6 dp
 * over 1.5 s, reverses and repeats forever, and is cancelled on detach.
 */
package com.dormevan.ccy.widget.magicIndicator;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 步数页的金币气泡，显示在窗口上时上下浮动
 */
public class LuckBubbleView extends AppCompatTextView {

    private ObjectAnimator floating;

    public LuckBubbleView(Context context) {
        super(context);
    }

    public LuckBubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // At density 3 the offset is 18 px, a 36 px swing.
        float offset = 6 * getResources().getDisplayMetrics().density;
        floating = ObjectAnimator.ofFloat(this, "translationY", -offset, offset);
        floating.setDuration(1500);
        floating.setRepeatMode(ValueAnimator.REVERSE);
        floating.setRepeatCount(ValueAnimator.INFINITE);
        floating.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        floating.cancel();
        super.onDetachedFromWindow();
    }
}
