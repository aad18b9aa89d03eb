/*
 * Creates BindPhoneModel instances for Dagger. Each get() reads the activity provider, calls the
 * model's constructor and then runs the members injector on the result. The model's injected
 * apiService field therefore becomes usable only after get() returns.
 */
package com.dormevan.ccy.ui.main.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() builds a fresh BindPhoneModel with the provided activity, then runs its members injector.
 */
public final class BindPhoneModelFactory implements Factory<BindPhoneModel> {
  private final MembersInjector<BindPhoneModel> membersInjector;

  /**
   * Read on every get(), so each new model receives whatever activity the provider returns at that
   * moment.
   */
  private final Provider<RxAppCompatActivity> activityProvider;

  public BindPhoneModelFactory(
      MembersInjector<BindPhoneModel> membersInjector, Provider<RxAppCompatActivity> activityProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public BindPhoneModel get() {
    // MembersInjectors.injectMembers runs the injector on the new model and returns that same
    // instance. If the injector throws, no model is returned.
    return MembersInjectors.injectMembers(
        membersInjector, new BindPhoneModel(activityProvider.get()));
  }

  /**
   * Static entry point that only forwards to the constructor. Both providers must be non-null,
   * because a null one would fail on its first get().
   */
  public static Factory<BindPhoneModel> create(
      MembersInjector<BindPhoneModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new BindPhoneModelFactory(membersInjector, activityProvider);
  }
}
