/*
 * Supplies MainModel objects. Each get() pulls an RxAppCompatActivity from the provider,
 * constructs a MainModel with it, then runs the members injector on it and returns the injected
 * object, so apiService is set before any caller can use it. The factory itself caches nothing.
 */
package com.dormevan.ccy.ui.main.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MainModelFactory implements Factory<MainModel> {
  private final MembersInjector<MainModel> membersInjector;

  private final Provider<RxAppCompatActivity> activityProvider;

  public MainModelFactory(
      MembersInjector<MainModel> membersInjector, Provider<RxAppCompatActivity> activityProvider) {
    // Checked only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public MainModel get() {
    return MembersInjectors.injectMembers(
        membersInjector, new MainModel(activityProvider.get()));
  }

  public static Factory<MainModel> create(
      MembersInjector<MainModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new MainModelFactory(membersInjector, activityProvider);
  }
}
