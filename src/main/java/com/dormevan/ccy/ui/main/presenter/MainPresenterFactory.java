/*
 * Builds MainPresenter instances for Dagger. Each get call takes the current activity from the
 * provider, constructs a new presenter, and runs the members injector on it so its @Inject fields
 * are filled before it is returned.
 */
package com.dormevan.ccy.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainPresenterFactory implements Factory<MainPresenter> {
  private final MembersInjector<MainPresenter> membersInjector;

  private final Provider<RxAppCompatActivity> activityProvider;

  public MainPresenterFactory(
      MembersInjector<MainPresenter> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    // Java asserts are disabled by default, so these checks usually do nothing and null arguments
    // are kept as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public MainPresenter get() {
    // Because injection follows construction, the constructor sees its injected fields as unset.
    return MembersInjectors.injectMembers(
        membersInjector, new MainPresenter(activityProvider.get()));
  }

  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new MainPresenterFactory(membersInjector, activityProvider);
  }
}
