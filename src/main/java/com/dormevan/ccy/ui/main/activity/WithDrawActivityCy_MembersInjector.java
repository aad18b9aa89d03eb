/*
 * Gives a WithDrawActivityCy its WithDrawPresenter: the constructor keeps the provider, and
 * injectMembers forwards it to BaseActivity_MembersInjector.injectMPresenter once the activity is
 * non-null.
 */
package com.dormevan.ccy.ui.main.activity;

import com.dormevan.ccy.base.BaseActivity_MembersInjector;
import com.dormevan.ccy.ui.main.presenter.WithDrawPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WithDrawActivityCy_MembersInjector implements MembersInjector<WithDrawActivityCy> {
  private final Provider<WithDrawPresenter> presenterProvider;

  public WithDrawActivityCy_MembersInjector(Provider<WithDrawPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the MembersInjector interface.
   */
  public static MembersInjector<WithDrawActivityCy> create(
      Provider<WithDrawPresenter> presenterProvider) {
    return new WithDrawActivityCy_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WithDrawActivityCy instance) {
    if (instance == null) {
      // Stops before the provider is passed on.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
