/*
 * Subclass that adds nothing, so it draws and takes setters exactly as CustomProgress does.
 */
package com.dormevan.ccy.widget.circleprogress;

import android.content.Context;
import android.util.AttributeSet;

import com.dormevan.ccy.widget.CustomProgress;

/**
 * 步数圆环，画法同CustomProgress
 */
public class CircleProgress extends CustomProgress {

    public CircleProgress(Context context) {
        super(context);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
