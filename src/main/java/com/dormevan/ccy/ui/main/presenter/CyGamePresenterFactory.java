/*
 * Builds a CyGamePresenter for Dagger. get() takes the current RxAppCompatActivity from the
 * provider, passes it to the constructor, and then runs the members injector, so mModel and
 * prefsHelper are set before the presenter is returned.
 */
package com.dormevan.ccy.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CyGamePresenterFactory implements Factory<CyGamePresenter> {
  private final MembersInjector<CyGamePresenter> membersInjector;

  private final Provider<RxAppCompatActivity> provider;

  public CyGamePresenterFactory(
      MembersInjector<CyGamePresenter> membersInjector,
      Provider<RxAppCompatActivity> provider) {
    // These null checks run only with assertions enabled; without them a null provider fails only
    // when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public CyGamePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new CyGamePresenter(provider.get()));
  }

  public static Factory<CyGamePresenter> create(
      MembersInjector<CyGamePresenter> membersInjector,
      Provider<RxAppCompatActivity> provider) {
    return new CyGamePresenterFactory(membersInjector, provider);
  }
}
