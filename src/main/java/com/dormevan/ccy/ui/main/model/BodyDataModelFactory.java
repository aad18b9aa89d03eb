/*
 * Creates BodyDataModel instances for Dagger. Each get() takes the activity from its provider,
 * constructs a new model and then passes it through the members injector. No instance is reused
 * between calls, so two get() calls yield two separate models.
 */
package com.dormevan.ccy.ui.main.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() builds a fresh BodyDataModel with the provided activity, then runs its members injector.
 */
public final class BodyDataModelFactory implements Factory<BodyDataModel> {
  private final MembersInjector<BodyDataModel> membersInjector;

  /**
   * get() still calls this provider on every call, even though BodyDataModel's constructor drops
   * the activity it receives.
   */
  private final Provider<RxAppCompatActivity> activityProvider;

  public BodyDataModelFactory(
      MembersInjector<BodyDataModel> membersInjector, Provider<RxAppCompatActivity> activityProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public BodyDataModel get() {
    // The constructor runs first and the injector second. MembersInjectors.injectMembers then
    // returns that same new instance.
    return MembersInjectors.injectMembers(
        membersInjector, new BodyDataModel(activityProvider.get()));
  }

  /**
   * Static entry point that only wraps the constructor. The two providers are checked only by
   * asserts there.
   */
  public static Factory<BodyDataModel> create(
      MembersInjector<BodyDataModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new BodyDataModelFactory(membersInjector, activityProvider);
  }
}
