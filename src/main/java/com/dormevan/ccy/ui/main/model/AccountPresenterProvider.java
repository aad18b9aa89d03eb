package com.dormevan.ccy.ui.main.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() builds a fresh AccountPresenter with the provided activity, then runs its members injector.
 */
public final class AccountPresenterProvider implements Factory<AccountPresenter> {
  private final MembersInjector<AccountPresenter> membersInjector;

  private final Provider<RxAppCompatActivity> activityProvider;

  public AccountPresenterProvider(
      MembersInjector<AccountPresenter> membersInjector, Provider<RxAppCompatActivity> activityProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public AccountPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new AccountPresenter(activityProvider.get()));
  }

  public static Factory<AccountPresenter> create(
      MembersInjector<AccountPresenter> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new AccountPresenterProvider(membersInjector, activityProvider);
  }
}
