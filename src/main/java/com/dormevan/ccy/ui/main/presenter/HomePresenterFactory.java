package com.dormevan.ccy.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory: each get() call constructs a fresh SettingPresenter and then injects its fields.
 * Nothing here caches the instance.
 */
public final class HomePresenterFactory implements Factory<SettingPresenter> {
    private final MembersInjector<SettingPresenter> membersInjector;

    private final Provider<RxAppCompatActivity> activityProvider;

    public HomePresenterFactory(
            MembersInjector<SettingPresenter> membersInjector,
            Provider<RxAppCompatActivity> activityProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public SettingPresenter get() {
        // The constructor runs first with the provided activity, and field injection follows.
        // mModel and preferencesHelper are therefore still null inside the constructor.
        return MembersInjectors.injectMembers(membersInjector, new SettingPresenter(activityProvider.get()));
    }

    public static Factory<SettingPresenter> create(
            MembersInjector<SettingPresenter> membersInjector,
            Provider<RxAppCompatActivity> activityProvider) {
        return new HomePresenterFactory(membersInjector, activityProvider);
    }
}
