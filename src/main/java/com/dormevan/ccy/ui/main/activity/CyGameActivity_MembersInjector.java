/*
 * Injects a CyGameActivity's presenter: the CyGamePresenter provider saved at construction is
 * passed, unresolved, to BaseActivity_MembersInjector.injectMPresenter each time injectMembers
 * runs on a non-null activity.
 */
package com.dormevan.ccy.ui.main.activity;

import com.dormevan.ccy.base.BaseActivity_MembersInjector;
import com.dormevan.ccy.ui.main.presenter.CyGamePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CyGameActivity_MembersInjector implements MembersInjector<CyGameActivity> {
  /**
   * Final and set once, so one injector always serves the same provider.
   */
  private final Provider<CyGamePresenter> presenterProvider;

  public CyGameActivity_MembersInjector(Provider<CyGamePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CyGameActivity> create(Provider<CyGamePresenter> presenterProvider) {
    return new CyGameActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CyGameActivity instance) {
    // Null targets are refused with a NullPointerException carrying an explicit message, before
    // the shared step is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
