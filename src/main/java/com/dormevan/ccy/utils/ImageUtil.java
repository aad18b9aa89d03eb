/*
 * Loads remote images into ImageViews with Glide, tied to the view's own context.
 */
package com.dormevan.ccy.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dormevan.ccy.R;

public class ImageUtil {

    //加载中与加载失败（含无地址）时显示默认头像
    public static void display(String url, ImageView imageView) {
        Glide.with(imageView.getContext()).load(url).placeholder(R.drawable.default_head).error(R.drawable.default_head).into(imageView);
    }
}
