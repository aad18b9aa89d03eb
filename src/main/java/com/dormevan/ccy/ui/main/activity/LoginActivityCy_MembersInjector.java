/*
 * Supplies a LoginActivityCy with a LoginCyPresenter: create keeps the provider, and injectMembers
 * forwards it to BaseActivity_MembersInjector.injectMPresenter after rejecting a null activity.
 */
package com.dormevan.ccy.ui.main.activity;

import com.dormevan.ccy.base.BaseActivity_MembersInjector;
import com.dormevan.ccy.ui.main.presenter.LoginCyPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginActivityCy_MembersInjector implements MembersInjector<LoginActivityCy> {
  /**
   * Holding the provider lets repeated injectMembers calls each obtain a presenter from it.
   */
  private final Provider<LoginCyPresenter> presenterProvider;

  public LoginActivityCy_MembersInjector(Provider<LoginCyPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivityCy> create(
      Provider<LoginCyPresenter> presenterProvider) {
    return new LoginActivityCy_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivityCy instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter step is the whole of this injector's work; it sets no other field.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
