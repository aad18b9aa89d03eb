/*
 * Supplies a BindWxAccountActivityCy with its presenter through Dagger's MembersInjector contract.
 * The constructor, or create, stores a presenter provider. Each injectMembers call rejects a null
 * activity, then hands that provider to the shared BaseActivity_MembersInjector.injectMPresenter
 * step.
 */
package com.dormevan.ccy.ui.main.activity;

import com.dormevan.ccy.base.BaseActivity_MembersInjector;
import com.dormevan.ccy.ui.main.presenter.BindWxAccountPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BindWxAccountActivityCy_MembersInjector implements MembersInjector<BindWxAccountActivityCy> {
  /**
   * The provider is kept rather than a presenter, so each injection asks it again.
   */
  private final Provider<BindWxAccountPresenter> presenterProvider;

  public BindWxAccountActivityCy_MembersInjector(Provider<BindWxAccountPresenter> presenterProvider) {
    // Java asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails only at injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BindWxAccountActivityCy> create(
      Provider<BindWxAccountPresenter> presenterProvider) {
    return new BindWxAccountActivityCy_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BindWxAccountActivityCy instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
