/*
 * Creates BindWxAccountPresenter instances for Dagger. get() reads one activity from the provider,
 * constructs the presenter with it and then passes it to the members injector, which fills the
 * model and preferences fields. Every call yields a new presenter.
 */
package com.dormevan.ccy.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a BindWxAccountPresenter for Dagger. The constructor receives the activity from provider,
 * and member injection runs on the new object afterwards.
 */
public final class BindWxAccountPresenterFactory implements Factory<BindWxAccountPresenter> {
  private final MembersInjector<BindWxAccountPresenter> membersInjector;

  /**
   * Supplies the activity for the presenter's constructor. It is called once per get().
   */
  private final Provider<RxAppCompatActivity> provider;

  /**
   * Arguments are checked only by asserts, which the runtime may skip. In that case null fails
   * later inside get().
   */
  public BindWxAccountPresenterFactory(
      MembersInjector<BindWxAccountPresenter> membersInjector,
      Provider<RxAppCompatActivity> provider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public BindWxAccountPresenter get() {
    // Construction comes first, so the injected fields are still null inside the presenter's
    // constructor.
    return MembersInjectors.injectMembers(
        membersInjector, new BindWxAccountPresenter(provider.get()));
  }

  /**
   * Static entry point that only wraps the constructor, so it has the same preconditions.
   */
  public static Factory<BindWxAccountPresenter> create(
      MembersInjector<BindWxAccountPresenter> membersInjector,
      Provider<RxAppCompatActivity> provider) {
    return new BindWxAccountPresenterFactory(membersInjector, provider);
  }
}
