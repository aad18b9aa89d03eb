/*
 * Builds a BodyDataPresenter for Dagger. get() takes the current RxAppCompatActivity from the
 * provider, passes it to the constructor, and then runs the members injector on the new instance
 * before returning it, so the presenter's model is already set when a caller receives it.
 */
package com.dormevan.ccy.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BodyDataPresenterFactory implements Factory<BodyDataPresenter> {
  private final MembersInjector<BodyDataPresenter> membersInjector;

  private final Provider<RxAppCompatActivity> provider;

  public BodyDataPresenterFactory(
      MembersInjector<BodyDataPresenter> membersInjector,
      Provider<RxAppCompatActivity> provider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider
    // surfaces only later, when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public BodyDataPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new BodyDataPresenter(provider.get()));
  }

  public static Factory<BodyDataPresenter> create(
      MembersInjector<BodyDataPresenter> membersInjector,
      Provider<RxAppCompatActivity> provider) {
    return new BodyDataPresenterFactory(membersInjector, provider);
  }
}
