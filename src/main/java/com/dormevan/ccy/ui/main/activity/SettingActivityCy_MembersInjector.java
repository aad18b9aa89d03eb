/*
 * Gives a SettingActivityCy its SettingCyPresenter: injectMembers forwards the provider saved by
 * the constructor to BaseActivity_MembersInjector.injectMPresenter once the activity is known to
 * be non-null.
 */
package com.dormevan.ccy.ui.main.activity;

import com.dormevan.ccy.base.BaseActivity_MembersInjector;
import com.dormevan.ccy.ui.main.presenter.SettingCyPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingActivityCy_MembersInjector implements MembersInjector<SettingActivityCy> {
  private final Provider<SettingCyPresenter> presenterProvider;

  public SettingActivityCy_MembersInjector(Provider<SettingCyPresenter> presenterProvider) {
    assert presenterProvider != null;
    // Stored as given; only the assertion above checks it.
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingActivityCy> create(
      Provider<SettingCyPresenter> presenterProvider) {
    return new SettingActivityCy_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingActivityCy instance) {
    if (instance == null) {
      // Guarded first, so no provider is touched for a null target.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
