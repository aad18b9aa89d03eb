/*
 * Injects a LoginPhoneActivity with a BindPhonePresenter, the type the stored provider names.
 * injectMembers refuses a null activity and then passes the provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.dormevan.ccy.ui.main.activity;

import com.dormevan.ccy.base.BaseActivity_MembersInjector;
import com.dormevan.ccy.ui.main.presenter.BindPhonePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginPhoneActivity_MembersInjector implements MembersInjector<LoginPhoneActivity> {
  /**
   * The provider's type fixes which presenter class this activity receives.
   */
  private final Provider<BindPhonePresenter> presenterProvider;

  public LoginPhoneActivity_MembersInjector(Provider<BindPhonePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginPhoneActivity> create(
      Provider<BindPhonePresenter> presenterProvider) {
    return new LoginPhoneActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginPhoneActivity instance) {
    if (instance == null) {
      // Thrown before the provider is passed anywhere.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
