/*
 * Supplies BindPhonePresenter instances to dependency injection: each get() builds a presenter
 * with the activity from its provider, then runs the members injector on it, so the caller
 * receives a presenter whose model and preference helper are already set.
 */
package com.dormevan.ccy.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BindPhonePresenterFactory implements Factory<BindPhonePresenter> {
  private final MembersInjector<BindPhonePresenter> membersInjector;

  private final Provider<RxAppCompatActivity> activityProvider;

  public BindPhonePresenterFactory(
      MembersInjector<BindPhonePresenter> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    // These asserts run only when the JVM enables assertions; otherwise a null is stored and fails
    // later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public BindPhonePresenter get() {
    // Construction comes before injection, and every call makes a new presenter and asks the
    // provider for the activity again.
    return MembersInjectors.injectMembers(
        membersInjector, new BindPhonePresenter(activityProvider.get()));
  }

  public static Factory<BindPhonePresenter> create(
      MembersInjector<BindPhonePresenter> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new BindPhonePresenterFactory(membersInjector, activityProvider);
  }
}
