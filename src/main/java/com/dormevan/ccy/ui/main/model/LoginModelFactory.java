/*
 * Supplies LoginModel instances. The activity provider and the members injector are kept for the
 * factory's lifetime and both are used on every get(), so each caller receives a separate model.
 */
package com.dormevan.ccy.ui.main.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() builds a new LoginModel with the provided activity, then injects its apiService
 * field.
 */
public final class LoginModelFactory implements Factory<LoginModel> {
  private final MembersInjector<LoginModel> membersInjector;

  private final Provider<RxAppCompatActivity> activityProvider;

  public LoginModelFactory(
      MembersInjector<LoginModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    // Java asserts are skipped unless assertions are enabled, so a null provider normally shows up
    // only when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public LoginModel get() {
    // Construction must come first because LoginModel's apiService stays null until the injector
    // runs; injectMembers then returns the same object it was given.
    return MembersInjectors.injectMembers(
        membersInjector, new LoginModel(activityProvider.get()));
  }

  public static Factory<LoginModel> create(
      MembersInjector<LoginModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new LoginModelFactory(membersInjector, activityProvider);
  }
}
