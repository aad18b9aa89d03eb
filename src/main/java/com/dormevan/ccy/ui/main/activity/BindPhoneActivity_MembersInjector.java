/*
 * Supplies a BindPhoneActivity with its BindPhonePresenter. create or the constructor keeps the
 * Provider, and injectMembers, after refusing a null activity, hands it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.dormevan.ccy.ui.main.activity;

import com.dormevan.ccy.base.BaseActivity_MembersInjector;
import com.dormevan.ccy.ui.main.presenter.BindPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhoneActivity_MembersInjector implements MembersInjector<BindPhoneActivity> {
  private final Provider<BindPhonePresenter> mPresenterProvider;

  public BindPhoneActivity_MembersInjector(Provider<BindPhonePresenter> mPresenterProvider) {
    // The assert only runs when Java assertions are enabled at runtime; otherwise a null provider
    // is stored as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindPhoneActivity> create(
      Provider<BindPhonePresenter> mPresenterProvider) {
    return new BindPhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindPhoneActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
