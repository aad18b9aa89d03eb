/*
 * Builds a CcyPresenter for Dagger. get() takes the current RxAppCompatActivity from the provider,
 * constructs the presenter with it, and then runs the members injector, so the model and both
 * preference helpers are set before the instance is returned.
 */
package com.dormevan.ccy.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CcyPresenterFactory implements Factory<CcyPresenter> {
  private final MembersInjector<CcyPresenter> membersInjector;

  private final Provider<RxAppCompatActivity> provider;

  public CcyPresenterFactory(
      MembersInjector<CcyPresenter> membersInjector,
      Provider<RxAppCompatActivity> provider) {
    // These null checks run only with assertions enabled; without them a null provider fails only
    // at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public CcyPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new CcyPresenter(provider.get()));
  }

  public static Factory<CcyPresenter> create(
      MembersInjector<CcyPresenter> membersInjector,
      Provider<RxAppCompatActivity> provider) {
    return new CcyPresenterFactory(membersInjector, provider);
  }
}
