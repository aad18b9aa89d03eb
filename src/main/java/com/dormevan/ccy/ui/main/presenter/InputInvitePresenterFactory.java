/*
 * Creates InputInvitePresenter instances for Dagger. get() reads the activity provider, constructs
 * the presenter with that activity and then passes it to the members injector, which fills the
 * model and helper fields. The injected fields are therefore unset while the constructor runs, and
 * each call returns a separate presenter.
 */
package com.dormevan.ccy.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for InputInvitePresenter. It constructs the presenter with the provided activity,
 * then injects its fields.
 */
public final class InputInvitePresenterFactory implements Factory<InputInvitePresenter> {
  private final MembersInjector<InputInvitePresenter> membersInjector;

  /**
   * Called once per get(). The value it returns is the presenter's only constructor argument.
   */
  private final Provider<RxAppCompatActivity> activityProvider;

  /**
   * The asserts catch null arguments only when assertions are enabled. Otherwise the first get()
   * fails instead.
   */
  public InputInvitePresenterFactory(
      MembersInjector<InputInvitePresenter> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public InputInvitePresenter get() {
    // Each get() builds a new presenter; nothing is cached here.
    return MembersInjectors.injectMembers(
        membersInjector, new InputInvitePresenter(activityProvider.get()));
  }

  /**
   * Static entry point that only wraps the constructor.
   */
  public static Factory<InputInvitePresenter> create(
      MembersInjector<InputInvitePresenter> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new InputInvitePresenterFactory(membersInjector, activityProvider);
  }
}
