package com.dormevan.ccy.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new SplashPresenter from the provided activity and then
 * injects its fields.
 */
public final class SplashPresenterFactory implements Factory<SplashPresenter> {
    private final MembersInjector<SplashPresenter> membersInjector;

    private final Provider<RxAppCompatActivity> activityProvider;

    public SplashPresenterFactory(
            MembersInjector<SplashPresenter> membersInjector,
            Provider<RxAppCompatActivity> activityProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public SplashPresenter get() {
        // Construction precedes field injection, so mModel and preferencesHelper are null inside
        // the constructor.
        return MembersInjectors.injectMembers(membersInjector, new SplashPresenter(activityProvider.get()));
    }

    public static Factory<SplashPresenter> create(
            MembersInjector<SplashPresenter> membersInjector,
            Provider<RxAppCompatActivity> activityProvider) {
        return new SplashPresenterFactory(membersInjector, activityProvider);
    }
}
