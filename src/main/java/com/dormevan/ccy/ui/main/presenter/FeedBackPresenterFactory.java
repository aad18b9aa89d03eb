/*
 * Dagger factory for FeedBackPresenter. It builds each presenter from a provided activity and then
 * runs member injection on it.
 */
package com.dormevan.ccy.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Every get() creates a new presenter, so nothing is shared between calls.
 */
public final class FeedBackPresenterFactory implements Factory<FeedBackPresenter> {
  private final MembersInjector<FeedBackPresenter> membersInjector;

  /**
   * Read once per get() to supply the constructor's only argument.
   */
  private final Provider<RxAppCompatActivity> activityProvider;

  /**
   * Null providers are caught here only when assertions are enabled. Otherwise they fail on the
   * first get().
   */
  public FeedBackPresenterFactory(
      MembersInjector<FeedBackPresenter> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public FeedBackPresenter get() {
    // Fields are injected after the constructor returns, so the constructor cannot use mModel or
    // the helpers.
    return MembersInjectors.injectMembers(
        membersInjector, new FeedBackPresenter(activityProvider.get()));
  }

  /**
   * Static entry point that only wraps the constructor.
   */
  public static Factory<FeedBackPresenter> create(
      MembersInjector<FeedBackPresenter> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new FeedBackPresenterFactory(membersInjector, activityProvider);
  }
}
