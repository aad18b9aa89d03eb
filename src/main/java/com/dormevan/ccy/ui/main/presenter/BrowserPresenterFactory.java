/*
 * Builds a BrowserPresenter for Dagger. get() takes the current RxFragment from the provider,
 * passes it to the constructor, and then runs the members injector on the new instance, so mModel
 * is set before the presenter is returned.
 */
package com.dormevan.ccy.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BrowserPresenterFactory implements Factory<BrowserPresenter> {
  private final MembersInjector<BrowserPresenter> membersInjector;

  private final Provider<RxFragment> provider;

  public BrowserPresenterFactory(
      MembersInjector<BrowserPresenter> membersInjector,
      Provider<RxFragment> provider) {
    // These null checks run only with assertions enabled; without them a null provider fails only
    // when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public BrowserPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new BrowserPresenter(provider.get()));
  }

  public static Factory<BrowserPresenter> create(
      MembersInjector<BrowserPresenter> membersInjector,
      Provider<RxFragment> provider) {
    return new BrowserPresenterFactory(membersInjector, provider);
  }
}
