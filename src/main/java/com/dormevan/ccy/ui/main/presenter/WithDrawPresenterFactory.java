/*
 * Supplies WithDrawPresenter instances to dependency injection: each get() builds a presenter with
 * the activity from its provider, then runs the members injector, so the returned presenter
 * already holds its model and both preference helpers.
 */
package com.dormevan.ccy.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WithDrawPresenterFactory implements Factory<WithDrawPresenter> {
  private final MembersInjector<WithDrawPresenter> membersInjector;

  private final Provider<RxAppCompatActivity> activityProvider;

  public WithDrawPresenterFactory(
      MembersInjector<WithDrawPresenter> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    // These asserts run only with assertions enabled; otherwise a null is stored and fails later
    // in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public WithDrawPresenter get() {
    // Construction precedes injection, and each call makes a new presenter and asks the provider
    // for the activity again.
    return MembersInjectors.injectMembers(
        membersInjector, new WithDrawPresenter(activityProvider.get()));
  }

  public static Factory<WithDrawPresenter> create(
      MembersInjector<WithDrawPresenter> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new WithDrawPresenterFactory(membersInjector, activityProvider);
  }
}
