/*
 * Creates SettingPresenter objects for the dependency graph. get() takes the activity from
 * activityProvider and passes it to the constructor, then hands the new object to membersInjector
 * to fill its fields before it is returned. The static create method wraps the two providers for
 * wiring code.
 */
package com.dormevan.ccy.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for SettingPresenter. Every get() constructs a new presenter and then injects
 * its fields.
 */
public final class SettingPresenterFactory implements Factory<SettingPresenter> {
    private final MembersInjector<SettingPresenter> membersInjector;

    private final Provider<RxAppCompatActivity> activityProvider;

    public SettingPresenterFactory(
            MembersInjector<SettingPresenter> membersInjector,
            Provider<RxAppCompatActivity> activityProvider) {
        // These asserts only run when assertions are enabled. Without them a null provider is
        // stored here and fails later, on the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public SettingPresenter get() {
        // Construction must come before injection because the activity is a constructor argument
        // and the other dependencies are fields. The injected object is the one returned.
        return MembersInjectors.injectMembers(membersInjector, new SettingPresenter(activityProvider.get()));
    }

    public static Factory<SettingPresenter> create(
            MembersInjector<SettingPresenter> membersInjector,
            Provider<RxAppCompatActivity> activityProvider) {
        return new SettingPresenterFactory(membersInjector, activityProvider);
    }
}
