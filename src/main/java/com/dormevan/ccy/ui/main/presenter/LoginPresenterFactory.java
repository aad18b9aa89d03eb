/*
 * Dagger factory for LoginPresenter that keeps no cached instance. Each get call takes the current
 * RxAppCompatActivity from the provider, passes it to the constructor, and then fills the @Inject
 * fields through the stored members injector.
 */
package com.dormevan.ccy.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;

  private final Provider<RxAppCompatActivity> activityProvider;

  public LoginPresenterFactory(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    // The null checks are plain Java asserts, so they are skipped unless assertions are turned on.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public LoginPresenter get() {
    // Field injection happens after construction, so the constructor cannot rely on injected
    // fields.
    return MembersInjectors.injectMembers(
        membersInjector, new LoginPresenter(activityProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new LoginPresenterFactory(membersInjector, activityProvider);
  }
}
