/*
 * A plain FrameLayout with only the two standard constructors and no behavior of its own.
 */
package com.dormevan.ccy.widget.bgabanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 步数页活动横幅的容器
 */
public class BGABanner extends FrameLayout {

    public BGABanner(Context context) {
        super(context);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
