package com.dormevan.ccy.ui.main.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() builds a fresh TaskRepositoryFactory with the provided activity, then runs its members injector.
 */
public final class TaskRepositoryProvider implements Factory<TaskRepositoryFactory> {
  private final MembersInjector<TaskRepositoryFactory> membersInjector;

  private final Provider<RxAppCompatActivity> activityProvider;

  public TaskRepositoryProvider(
      MembersInjector<TaskRepositoryFactory> membersInjector, Provider<RxAppCompatActivity> activityProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public TaskRepositoryFactory get() {
    return MembersInjectors.injectMembers(
        membersInjector, new TaskRepositoryFactory(activityProvider.get()));
  }

  public static Factory<TaskRepositoryFactory> create(
      MembersInjector<TaskRepositoryFactory> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new TaskRepositoryProvider(membersInjector, activityProvider);
  }
}
