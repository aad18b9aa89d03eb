/*
 * Supplies TaskModel objects. get() asks the RxFragment provider for a fragment, constructs the
 * model with it, and returns it only after the members injector has set its apiService field. Both
 * dependencies are held for the factory's life and used again on every get().
 */
package com.dormevan.ccy.ui.main.model;

import com.trello.rxlifecycle2.components.support.RxFragment;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TaskModelFactory implements Factory<TaskModel> {
  private final MembersInjector<TaskModel> membersInjector;

  private final Provider<RxFragment> fragmentProvider;

  public TaskModelFactory(
      MembersInjector<TaskModel> membersInjector, Provider<RxFragment> fragmentProvider) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TaskModel get() {
    return MembersInjectors.injectMembers(
        membersInjector, new TaskModel(fragmentProvider.get()));
  }

  public static Factory<TaskModel> create(
      MembersInjector<TaskModel> membersInjector, Provider<RxFragment> fragmentProvider) {
    return new TaskModelFactory(membersInjector, fragmentProvider);
  }
}
