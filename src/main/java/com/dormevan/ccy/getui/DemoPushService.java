/*
 * Bare service that the push SDK can start; it adds no behaviour of its own.
 */
package com.dormevan.ccy.getui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 推送SDK的常驻推送服务（SplashActivity里经PushManager.initialize交给SDK），不提供绑定
 */
public class DemoPushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind to this service.
        return null;
    }
}
