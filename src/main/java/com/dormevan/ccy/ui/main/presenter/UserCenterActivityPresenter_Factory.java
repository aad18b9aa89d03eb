/*
 * Builds UserCenterActivityPresenter instances for Dagger. get constructs the presenter with the
 * activity from activityProvider, then passes it to the members injector, which fills the model
 * and preference fields. The asserts reject null arguments only when assertions are enabled.
 * create is the static entry point that wires a factory from the two inputs.
 */
package com.dormevan.ccy.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserCenterActivityPresenter_Factory implements Factory<UserCenterActivityPresenter> {
  private final MembersInjector<UserCenterActivityPresenter> membersInjector;

  private final Provider<RxAppCompatActivity> activityProvider;

  public UserCenterActivityPresenter_Factory(
      MembersInjector<UserCenterActivityPresenter> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public UserCenterActivityPresenter get() {
    // Construction comes first and injection second, so the injected fields are still unset while
    // the constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector, new UserCenterActivityPresenter(activityProvider.get()));
  }

  public static Factory<UserCenterActivityPresenter> create(
      MembersInjector<UserCenterActivityPresenter> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new UserCenterActivityPresenter_Factory(membersInjector, activityProvider);
  }
}
