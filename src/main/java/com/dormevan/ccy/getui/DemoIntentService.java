package com.dormevan.ccy.getui;

import com.igexin.sdk.GTIntentService;

/**
 * 接收推送事件的服务（SplashActivity里经PushManager.registerPushIntentService交给SDK）；
 * 应用不处理任何推送事件，沿用基类的行为
 */
public class DemoIntentService extends GTIntentService {
}
