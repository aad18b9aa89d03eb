/*
 * Gives a FeedBackActivityCy its FeedBackPresenter through Dagger's MembersInjector interface.
 * Construction stores the provider. injectMembers checks that the activity is non-null and then
 * delegates the presenter step to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.dormevan.ccy.ui.main.activity;

import com.dormevan.ccy.base.BaseActivity_MembersInjector;
import com.dormevan.ccy.ui.main.presenter.FeedBackPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedBackActivityCy_MembersInjector implements MembersInjector<FeedBackActivityCy> {
  private final Provider<FeedBackPresenter> presenterProvider;

  public FeedBackActivityCy_MembersInjector(Provider<FeedBackPresenter> presenterProvider) {
    // Only an assertion guards the provider; with assertions off, a null slips through until
    // injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeedBackActivityCy> create(
      Provider<FeedBackPresenter> presenterProvider) {
    return new FeedBackActivityCy_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FeedBackActivityCy instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed, so that step decides when get() is called.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
