/*
 * Stores the two inputs given to create. The provider is asked for the activity again on each get,
 * so the activity can differ between calls.
 */
package com.dormevan.ccy.ui.main.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() builds a fresh BindAlipayModel with the provided activity, then runs its members injector.
 */
public final class BindAlipayModelFactory implements Factory<BindAlipayModel> {
  private final MembersInjector<BindAlipayModel> membersInjector;

  private final Provider<RxAppCompatActivity> activityProvider;

  public BindAlipayModelFactory(
      MembersInjector<BindAlipayModel> membersInjector, Provider<RxAppCompatActivity> activityProvider) {
    // These checks run only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public BindAlipayModel get() {
    // injectMembers runs the injector on the new model, which fills apiService, and returns that
    // same instance.
    return MembersInjectors.injectMembers(
        membersInjector, new BindAlipayModel(activityProvider.get()));
  }

  public static Factory<BindAlipayModel> create(
      MembersInjector<BindAlipayModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new BindAlipayModelFactory(membersInjector, activityProvider);
  }
}
