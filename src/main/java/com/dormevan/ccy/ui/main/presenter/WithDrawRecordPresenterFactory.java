/*
 * Supplies WithDrawRecordPresenter instances to dependency injection: each get() builds a
 * presenter with the activity from its provider and then runs the members injector, so the caller
 * receives a presenter whose model and both helpers are already set.
 */
package com.dormevan.ccy.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WithDrawRecordPresenterFactory implements Factory<WithDrawRecordPresenter> {
  private final MembersInjector<WithDrawRecordPresenter> membersInjector;

  private final Provider<RxAppCompatActivity> activityProvider;

  public WithDrawRecordPresenterFactory(
      MembersInjector<WithDrawRecordPresenter> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    // These asserts run only when the JVM enables assertions; otherwise a null is stored and
    // surfaces as a failure inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public WithDrawRecordPresenter get() {
    // Construction comes before injection, and every call makes a new presenter and asks the
    // provider for the activity again.
    return MembersInjectors.injectMembers(
        membersInjector, new WithDrawRecordPresenter(activityProvider.get()));
  }

  public static Factory<WithDrawRecordPresenter> create(
      MembersInjector<WithDrawRecordPresenter> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new WithDrawRecordPresenterFactory(membersInjector, activityProvider);
  }
}
