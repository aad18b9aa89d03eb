/*
 * Provides a MainActivityCy with its MainCyPresenter: construction keeps the provider, and
 * injectMembers delegates to BaseActivity_MembersInjector.injectMPresenter once the activity is
 * known to be non-null.
 */
package com.dormevan.ccy.ui.main.activity;

import com.dormevan.ccy.base.BaseActivity_MembersInjector;
import com.dormevan.ccy.ui.main.presenter.MainCyPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainActivityCy_MembersInjector implements MembersInjector<MainActivityCy> {
  private final Provider<MainCyPresenter> presenterProvider;

  public MainActivityCy_MembersInjector(Provider<MainCyPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory matching the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<MainActivityCy> create(
      Provider<MainCyPresenter> presenterProvider) {
    return new MainActivityCy_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainActivityCy instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself, not a resolved presenter, is handed over.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
