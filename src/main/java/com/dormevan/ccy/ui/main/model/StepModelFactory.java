/*
 * Dagger factory for StepModel. get() reads a fragment from the provider, constructs the model
 * with it and injects apiService through the members injector. It returns a new model every time
 * and holds no instance of its own.
 */
package com.dormevan.ccy.ui.main.model;

import com.trello.rxlifecycle2.components.support.RxFragment;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() creates a fresh StepModel from the fragment provider, then injects its fields
 * into it.
 */
public final class StepModelFactory implements Factory<StepModel> {
  private final MembersInjector<StepModel> membersInjector;

  /**
   * Read on every get(), so each StepModel is tied to the fragment the provider returns at that
   * call.
   */
  private final Provider<RxFragment> fragmentProvider;

  public StepModelFactory(
      MembersInjector<StepModel> membersInjector, Provider<RxFragment> fragmentProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public StepModel get() {
    // The injector must run after construction. Returning before it runs would leave apiService
    // null and make every load method fail.
    return MembersInjectors.injectMembers(
        membersInjector, new StepModel(fragmentProvider.get()));
  }

  /**
   * Static entry point that only wraps the constructor. Both arguments must be non-null.
   */
  public static Factory<StepModel> create(
      MembersInjector<StepModel> membersInjector, Provider<RxFragment> fragmentProvider) {
    return new StepModelFactory(membersInjector, fragmentProvider);
  }
}
