/*
 * Supplies WithdrawModel objects. get() asks the provider for an activity, constructs the model
 * with it, and returns it only after the members injector has assigned apiService. Both
 * dependencies are kept for the factory's life and used again on every call, and no model is
 * cached.
 */
package com.dormevan.ccy.ui.main.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WithdrawModelFactory implements Factory<WithdrawModel> {
  private final MembersInjector<WithdrawModel> membersInjector;

  private final Provider<RxAppCompatActivity> activityProvider;

  public WithdrawModelFactory(
      MembersInjector<WithdrawModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    // Active only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public WithdrawModel get() {
    return MembersInjectors.injectMembers(
        membersInjector, new WithdrawModel(activityProvider.get()));
  }

  public static Factory<WithdrawModel> create(
      MembersInjector<WithdrawModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new WithdrawModelFactory(membersInjector, activityProvider);
  }
}
