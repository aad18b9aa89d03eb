/*
 * Wires a presenter into a CcyActivity using Dagger's MembersInjector: the provider given to
 * create is kept, and injectMembers passes it to BaseActivity_MembersInjector.injectMPresenter
 * after refusing a null activity.
 */
package com.dormevan.ccy.ui.main.activity;

import com.dormevan.ccy.base.BaseActivity_MembersInjector;
import com.dormevan.ccy.ui.main.presenter.CcyPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CcyActivity_MembersInjector implements MembersInjector<CcyActivity> {
  private final Provider<CcyPresenter> presenterProvider;

  public CcyActivity_MembersInjector(Provider<CcyPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does the same as the constructor, returning the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<CcyActivity> create(Provider<CcyPresenter> presenterProvider) {
    return new CcyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CcyActivity instance) {
    // Checked before the provider is used, so a null target throws here without touching the
    // provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
