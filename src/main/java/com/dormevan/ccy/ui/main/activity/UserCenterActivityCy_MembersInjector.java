/*
 * Supplies a UserCenterActivityCy with a UserCenterActivityPresenter and an ImplPreferencesHelper.
 * injectMembers uses the two providers saved by the constructor in order, after a null check. The
 * presenter provider goes to BaseActivity_MembersInjector.injectMPresenter, then injectPreferences
 * fills preferencesHelper, and that static method can also be called alone.
 */
package com.dormevan.ccy.ui.main.activity;

import com.dormevan.ccy.base.BaseActivity_MembersInjector;
import com.dormevan.ccy.ui.main.presenter.UserCenterActivityPresenter;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserCenterActivityCy_MembersInjector implements MembersInjector<UserCenterActivityCy> {
  private final Provider<UserCenterActivityPresenter> presenterProvider;

  private final Provider<ImplPreferencesHelper> preferencesProvider;

  /**
   * Each provider is asserted before it is stored; assertions run only when enabled.
   */
  public UserCenterActivityCy_MembersInjector(
      Provider<UserCenterActivityPresenter> presenterProvider,
      Provider<ImplPreferencesHelper> preferencesProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<UserCenterActivityCy> create(
      Provider<UserCenterActivityPresenter> presenterProvider,
      Provider<ImplPreferencesHelper> preferencesProvider) {
    return new UserCenterActivityCy_MembersInjector(presenterProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(UserCenterActivityCy instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    // Second step, after the presenter; it writes only preferencesHelper.
    injectPreferences(instance, preferencesProvider);
  }

  public static void injectPreferences(
      UserCenterActivityCy instance, Provider<ImplPreferencesHelper> preferencesProvider) {
    // The helper field gets whatever the provider returns on this call.
    instance.preferencesHelper = preferencesProvider.get();
  }
}
