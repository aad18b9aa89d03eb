/*
 * Creates BindAlipayPresenter instances for Dagger. Each get() pulls an activity from the
 * provider, passes it to the presenter's constructor and then hands the new presenter to the
 * members injector, which fills the model and preferences fields. Nothing is cached, so every call
 * returns a separate presenter.
 */
package com.dormevan.ccy.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for BindAlipayPresenter. Each get() builds a new instance with a freshly provided
 * activity, then injects its fields.
 */
public final class BindAlipayPresenterFactory implements Factory<BindAlipayPresenter> {
    /**
     * Applied to every presenter that get() builds. Its injectMembers fills mModel and
     * prefsHelper.
     */
    private final MembersInjector<BindAlipayPresenter> membersInjector;

    /**
     * Queried once per get(). Its result is the only constructor argument.
     */
    private final Provider<RxAppCompatActivity> activityProvider;

    public BindAlipayPresenterFactory(
            MembersInjector<BindAlipayPresenter> membersInjector,
            Provider<RxAppCompatActivity> activityProvider) {
        // These asserts are skipped when assertions are off. A null provider would then fail only
        // when get() first uses it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public BindAlipayPresenter get() {
        // Construction comes before field injection, so injected fields are unset inside the
        // constructor.
        return MembersInjectors.injectMembers(membersInjector, new BindAlipayPresenter(activityProvider.get()));
    }

    /**
     * Static entry point with the same preconditions as the constructor. It only wraps it.
     */
    public static Factory<BindAlipayPresenter> create(
            MembersInjector<BindAlipayPresenter> membersInjector,
            Provider<RxAppCompatActivity> activityProvider) {
        return new BindAlipayPresenterFactory(membersInjector, activityProvider);
    }
}
