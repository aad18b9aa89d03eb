// Stand-in for the second push SDK's base of the app's push-event service. A stand-in, written from
// the callers: there is no push server here, so no event ever reaches it.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class GTIntentService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
