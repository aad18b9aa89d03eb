/*
 * Static helper that assigns BaseActivity's protected presenter field from a provider.
 */
package com.dormevan.ccy.base;

import javax.inject.Provider;

/**
 * Sets the presenter that BaseActivity declares; each screen's injector calls it with its own
 * presenter provider.
 */
public final class BaseActivity_MembersInjector {
  private BaseActivity_MembersInjector() {
  }

  public static <P extends RxPresenter> void injectMPresenter(
      BaseActivity<P> instance, Provider<P> mPresenterProvider) {
    // Calls get() once per injection, so the screen receives whatever instance that provider hands
    // out.
    instance.mPresenter = mPresenterProvider.get();
  }
}
