/*
 * Starts the process-wide services once, when the application is created. It first stores the
 * instance for static access. It then builds the app component on an ApiClient bound to this
 * context, and finally starts the ad and backend SDKs.
 */
package com.dormevan.ccy.app;

import android.app.Application;

import com.dormevan.ccy.app.component.AppComponent;
import com.dormevan.ccy.app.component.DaggerAppComponent;
import com.dormevan.ccy.app.injector.module.ApiClient;
import com.dormevan.ccy.utils.PangolinAdUtils;

import cn.bmob.v3.Bmob;

/**
 * The application: the instance every helper uses as its Context, and the holder of the
 * AppComponent each screen's ActivityComponent depends on.
 */
public class AppApplication extends Application {
    private static AppApplication instance;
    private AppComponent appComponent;

    public static AppApplication getInstance() {
        return instance;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getInstance() returns this object to everything that is started after this
        // line.
        instance = this;
        appComponent = DaggerAppComponent.builder().apiClient(new ApiClient(this)).build();
        PangolinAdUtils.initAD(this);
        Bmob.initialize(this, "YOUR_BMOB_APP_ID");
    }
}
