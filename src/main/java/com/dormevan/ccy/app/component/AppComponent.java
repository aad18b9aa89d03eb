/*
 * Singleton root component built from ApiClient and AppModule. Its two provision methods are all
 * that dependent components such as ActivityComponent can draw from it.
 */
package com.dormevan.ccy.app.component;

import android.app.Application;

import com.dormevan.ccy.api.ApiService;
import com.dormevan.ccy.app.injector.module.ApiClient;
import com.dormevan.ccy.app.injector.module.AppModule;
import com.dormevan.ccy.utils.prefs.PreferencesHelper;

import javax.inject.Singleton;

import dagger.Component;

/**
 * app级别的 Component ，方便其他的component 继承该Component 获取某些实例
 * Component的声明
 */

@Component(modules = {ApiClient.class, AppModule.class})
@Singleton
public interface AppComponent {

    PreferencesHelper preferencesHelper();
    // DaggerActivityComponent's ApiServiceProvider calls this on each get() and rejects a null
    // result.
    ApiService apiService();
    void inject(Application cyApplication);
}
