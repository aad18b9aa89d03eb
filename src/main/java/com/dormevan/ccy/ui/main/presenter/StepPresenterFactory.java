/*
 * Creates StepPresenter objects for the dependency graph. get() takes the fragment from
 * fragmentProvider, passes it to the constructor and runs membersInjector on the result before
 * returning it. The static create method wraps both providers.
 */
package com.dormevan.ccy.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StepPresenterFactory implements Factory<StepPresenter> {
    private final MembersInjector<StepPresenter> membersInjector;

    private final Provider<RxFragment> fragmentProvider;

    public StepPresenterFactory(
            MembersInjector<StepPresenter> membersInjector, Provider<RxFragment> fragmentProvider) {
        // These checks are assertions, so they only run when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert fragmentProvider != null;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public StepPresenter get() {
        // The fragment must exist first because it is a constructor argument. Only then can the
        // model field be injected.
        return MembersInjectors.injectMembers(membersInjector, new StepPresenter(fragmentProvider.get()));
    }

    public static Factory<StepPresenter> create(
            MembersInjector<StepPresenter> membersInjector, Provider<RxFragment> fragmentProvider) {
        return new StepPresenterFactory(membersInjector, fragmentProvider);
    }
}
