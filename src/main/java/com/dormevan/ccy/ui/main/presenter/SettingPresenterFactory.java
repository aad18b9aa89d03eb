package com.dormevan.ccy.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for SettingPresenter2. Every get() constructs a new presenter and then injects
 * its fields.
 */
public final class SettingPresenterFactory implements Factory<SettingPresenter2> {
    private final MembersInjector<SettingPresenter2> membersInjector;

    private final Provider<RxAppCompatActivity> activityProvider;

    public SettingPresenterFactory(
            MembersInjector<SettingPresenter2> membersInjector,
            Provider<RxAppCompatActivity> activityProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public SettingPresenter2 get() {
        // The constructor runs with the provided activity before membersInjector sets mModel and
        // preferencesHelper. Those fields are null inside the constructor.
        return MembersInjectors.injectMembers(membersInjector, new SettingPresenter2(activityProvider.get()));
    }

    public static Factory<SettingPresenter2> create(
            MembersInjector<SettingPresenter2> membersInjector,
            Provider<RxAppCompatActivity> activityProvider) {
        return new SettingPresenterFactory(membersInjector, activityProvider);
    }
}
