/*
 * Builds SettingCyPresenter instances for Dagger in two steps. It first constructs one with the
 * activity from activityProvider, then passes the object to the members injector.
 * MembersInjectors.injectMembers returns the same instance it was given.
 */
package com.dormevan.ccy.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory: each get() call constructs a fresh SettingCyPresenter and then injects its fields.
 * Nothing here caches the instance.
 */
public final class SettingCyPresenterFactory implements Factory<SettingCyPresenter> {
    /**
     * Runs on every new presenter before get() returns it.
     */
    private final MembersInjector<SettingCyPresenter> membersInjector;

    /**
     * Queried once per get(), so each presenter receives whatever activity the provider supplies
     * at that moment.
     */
    private final Provider<RxAppCompatActivity> activityProvider;

    public SettingCyPresenterFactory(
            MembersInjector<SettingCyPresenter> membersInjector,
            Provider<RxAppCompatActivity> activityProvider) {
        // Assertions only, so nulls pass when they are disabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public SettingCyPresenter get() {
        // The constructor runs first with the provided activity, and field injection follows.
        // mModel and preferencesHelper are therefore still null inside the constructor.
        return MembersInjectors.injectMembers(membersInjector, new SettingCyPresenter(activityProvider.get()));
    }

    /**
     * Equivalent to the constructor.
     */
    public static Factory<SettingCyPresenter> create(
            MembersInjector<SettingCyPresenter> membersInjector,
            Provider<RxAppCompatActivity> activityProvider) {
        return new SettingCyPresenterFactory(membersInjector, activityProvider);
    }
}
