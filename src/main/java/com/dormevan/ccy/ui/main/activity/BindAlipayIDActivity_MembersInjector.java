/*
 * Fills a BindAlipayIDActivity's presenter from a Provider of BindAlipayPresenter. injectMembers
 * first refuses a null activity, then passes the provider to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the presenter field declared in the
 * base class.
 */
package com.dormevan.ccy.ui.main.activity;

import com.dormevan.ccy.base.BaseActivity_MembersInjector;
import com.dormevan.ccy.ui.main.presenter.BindAlipayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindAlipayIDActivity_MembersInjector implements MembersInjector<BindAlipayIDActivity> {
  private final Provider<BindAlipayPresenter> mPresenterProvider;

  public BindAlipayIDActivity_MembersInjector(Provider<BindAlipayPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindAlipayIDActivity> create(
      Provider<BindAlipayPresenter> mPresenterProvider) {
    return new BindAlipayIDActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindAlipayIDActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set through the shared base-class injector, so every BaseActivity subclass
    // gets mPresenter filled the same way.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
