package com.dormevan.ccy.ui.main.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() builds a new LoginModel2 with the provided activity, then injects its apiService
 * field.
 */
public final class LoginModelFactory implements Factory<LoginModel2> {
  private final MembersInjector<LoginModel2> membersInjector;

  private final Provider<RxAppCompatActivity> activityProvider;

  public LoginModelFactory(
      MembersInjector<LoginModel2> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    // Assertions run only when enabled, so a null provider can pass construction and fail later in
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public LoginModel2 get() {
    return MembersInjectors.injectMembers(
        membersInjector, new LoginModel2(activityProvider.get()));
  }

  public static Factory<LoginModel2> create(
      MembersInjector<LoginModel2> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new LoginModelFactory(membersInjector, activityProvider);
  }
}
