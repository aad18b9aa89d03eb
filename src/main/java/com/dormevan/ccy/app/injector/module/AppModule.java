/*
 * Binds the PreferencesHelper interface to ImplPreferencesHelper as a single app-wide instance.
 */
package com.dormevan.ccy.app.injector.module;

import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;
import com.dormevan.ccy.utils.prefs.PreferencesHelper;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the app's preferences store.
 */
@Module
public class AppModule {
    /**
     * Returns the given object unchanged; the component decides which instance is passed in.
     */
    @Provides
    @Singleton
    public PreferencesHelper providePreferencesHelper(ImplPreferencesHelper implPreferencesHelper) {
        return implPreferencesHelper;
    }
}
