/*
 * Dialog that stores a gravity plus a fractional width and height, then writes all three into its
 * window attributes in one step.
 */
package com.dormevan.ccy.base;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * Dialog whose place and size are set before initOnCreate() applies them to its window.
 */
public class BaseDialog extends Dialog {
    /**
     * Centred by default. Width and height default to 0, which means wrap content.
     */
    private int gravity = Gravity.CENTER;
    private double width;
    private double height;

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * 0 top, 1 bottom, 2 centre
     */
    public void setGravityLayout(int gravity) {
        // Any value other than 0 or 1 centres the dialog; for example, 5 gives Gravity.CENTER.
        this.gravity = gravity == 0 ? Gravity.TOP : gravity == 1 ? Gravity.BOTTOM : Gravity.CENTER;
    }

    /**
     * A share of the screen width (0..1]; 0 or WRAP_CONTENT wraps the layout.
     */
    public void setWidthDialog(double width) {
        this.width = width;
    }

    public void setHeightDialog(double height) {
        this.height = height;
    }

    /**
     * Call this after the setters and once the dialog has a window. Settings changed afterwards
     * take effect only when it runs again.
     */
    public void initOnCreate() {
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = gravity;
        lp.width = size(width, dm.widthPixels);
        lp.height = size(height, dm.heightPixels);
        getWindow().setAttributes(lp);
    }

    private static int size(double value, int screen) {
        // Example: 0.8 on a 1080-pixel-wide screen gives 864. Any value that is not above zero
        // wraps the layout, including -2 (WRAP_CONTENT).
        return value > 0 ? (int) (value * screen) : ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
