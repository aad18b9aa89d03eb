/*
 * Module that hands the one screen it was constructed with to an activity-scoped component.
 */
package com.dormevan.ccy.app.injector.module;

import com.dormevan.ccy.app.injector.ActivityScope;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Carries the screen an ActivityComponent is built for.
 */
@Module
public class ActivityModule {
    private final RxAppCompatActivity activity;

    public ActivityModule(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Always returns the activity passed to the constructor. The scope binds that activity to a
     * single component.
     */
    @Provides
    @ActivityScope
    public RxAppCompatActivity provideActivity() {
        return activity;
    }
}
