// Stand-in for the second push SDK's entry point. A stand-in, written from the callers: there is no
// push server here, so it accepts the app's push service and push-event service and starts nothing.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;

public final class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public <T extends Service> void initialize(Context context, Class<T> pushService) {
    }

    public <T extends GTIntentService> void registerPushIntentService(Context context, Class<T> intentService) {
    }
}
