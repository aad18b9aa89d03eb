/*
 * Creates VideoDetailsModel instances for Dagger. get() asks the provider for the activity,
 * constructs the model and then runs the members injector, which sets apiService. Each call
 * produces a new, fully injected model, and no model is kept in the factory.
 */
package com.dormevan.ccy.ui.main.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() builds a fresh VideoDetailsModel with the provided activity, then runs its members injector.
 */
public final class VideoDetailsModelFactory implements Factory<VideoDetailsModel> {
  private final MembersInjector<VideoDetailsModel> membersInjector;

  /**
   * Read on every get(), so the model holds whichever activity the provider returns at that time.
   */
  private final Provider<RxAppCompatActivity> activityProvider;

  public VideoDetailsModelFactory(
      MembersInjector<VideoDetailsModel> membersInjector, Provider<RxAppCompatActivity> activityProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  /**
   * Construction happens before injection, so VideoDetailsModel's constructor cannot use
   * apiService. MembersInjectors.injectMembers returns the same instance.
   */
  @Override
  public VideoDetailsModel get() {
    return MembersInjectors.injectMembers(
        membersInjector, new VideoDetailsModel(activityProvider.get()));
  }

  /**
   * Static entry point that only forwards to the constructor. The providers are checked only by
   * asserts there.
   */
  public static Factory<VideoDetailsModel> create(
      MembersInjector<VideoDetailsModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new VideoDetailsModelFactory(membersInjector, activityProvider);
  }
}
