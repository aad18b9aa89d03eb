/*
 * Applies a bundled font asset to a TextView, loading it from assets again on every call.
 */
package com.dormevan.ccy.utils;

import android.graphics.Typeface;
import android.widget.TextView;

public class ViewHelper {

    //数字用DIN中粗字体
    public static void setTextViewToMediumOTF(TextView textView) {
        textView.setTypeface(Typeface.createFromAsset(textView.getContext().getAssets(), "DIN-Medium.otf"));
    }
}
