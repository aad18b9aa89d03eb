/*
 * A CountDownTimer that starts itself in its constructor, before any subclass constructor body
 * runs.
 */
package com.dormevan.ccy.ui.main.widget;

import android.os.CountDownTimer;

/**
 * 创建即开始计时的倒计时（在有Looper的线程上创建，回调也在该线程）
 */
public abstract class CountDownTicker extends CountDownTimer {

    public CountDownTicker(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        start();
    }
}
