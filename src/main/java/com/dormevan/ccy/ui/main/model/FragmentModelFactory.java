/*
 * Supplies FragmentModel instances to Dagger's object graph. It keeps a members injector and an
 * RxFragment provider for its whole life and uses both on every get(), so the factory itself
 * caches no model between calls.
 */
package com.dormevan.ccy.ui.main.model;

import com.trello.rxlifecycle2.components.support.RxFragment;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() creates a fresh FragmentModel from the fragment provider, then injects its fields
 * into it.
 */
public final class FragmentModelFactory implements Factory<FragmentModel> {
  private final MembersInjector<FragmentModel> membersInjector;

  private final Provider<RxFragment> fragmentProvider;

  public FragmentModelFactory(
      MembersInjector<FragmentModel> membersInjector, Provider<RxFragment> fragmentProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider surfaces
    // later as a NullPointerException inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentModel get() {
    return MembersInjectors.injectMembers(
        membersInjector, new FragmentModel(fragmentProvider.get()));
  }

  public static Factory<FragmentModel> create(
      MembersInjector<FragmentModel> membersInjector, Provider<RxFragment> fragmentProvider) {
    return new FragmentModelFactory(membersInjector, fragmentProvider);
  }
}
