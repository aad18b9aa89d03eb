package com.dormevan.ccy.ui.main.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() constructs a new UserModel with the provided activity, then injects apiService.
 */
public final class UserModelFactory implements Factory<UserModel> {
  private final MembersInjector<UserModel> membersInjector;

  private final Provider<RxAppCompatActivity> activityProvider;

  public UserModelFactory(
      MembersInjector<UserModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    // Assertions run only when enabled, so a null provider may slip through and fail later in
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public UserModel get() {
    return MembersInjectors.injectMembers(
        membersInjector, new UserModel(activityProvider.get()));
  }

  public static Factory<UserModel> create(
      MembersInjector<UserModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new UserModelFactory(membersInjector, activityProvider);
  }
}
