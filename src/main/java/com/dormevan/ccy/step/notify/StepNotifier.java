package com.dormevan.ccy.step.notify;

import android.content.Context;
import android.os.Handler;

/**
 * 步数刷新通知：update把一次刷新排到主线程消息队列，随后回调listener
 */
public class StepNotifier {

    public interface OnStepUpdateListener {
        void onStepUpdate();
    }

    public static void update(Context context, OnStepUpdateListener listener) {
        new Handler(context.getMainLooper()).post(listener::onStepUpdate);
    }
}
