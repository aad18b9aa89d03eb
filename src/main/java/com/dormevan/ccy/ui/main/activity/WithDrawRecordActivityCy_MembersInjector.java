/*
 * Supplies a WithDrawRecordActivityCy with its WithDrawRecordPresenter. After a null check on the
 * activity, injectMembers passes the provider stored at construction to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.dormevan.ccy.ui.main.activity;

import com.dormevan.ccy.base.BaseActivity_MembersInjector;
import com.dormevan.ccy.ui.main.presenter.WithDrawRecordPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WithDrawRecordActivityCy_MembersInjector implements MembersInjector<WithDrawRecordActivityCy> {
  /**
   * Final field set once in the constructor, so one injector serves one provider.
   */
  private final Provider<WithDrawRecordPresenter> presenterProvider;

  public WithDrawRecordActivityCy_MembersInjector(
      Provider<WithDrawRecordPresenter> presenterProvider) {
    // With assertions disabled, a null provider is accepted here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WithDrawRecordActivityCy> create(
      Provider<WithDrawRecordPresenter> presenterProvider) {
    return new WithDrawRecordActivityCy_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WithDrawRecordActivityCy instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter step is the only field work this injector does.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
