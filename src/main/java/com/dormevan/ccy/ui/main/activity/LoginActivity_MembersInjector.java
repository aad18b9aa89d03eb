/*
 * Fills three dependencies of a LoginActivity in a fixed order: first the LoginPresenter through
 * BaseActivity_MembersInjector.injectMPresenter, then prefsHelper from an ImplPreferencesHelper
 * provider, then noClearSpHelper from a NoClearSPHelper provider. The three providers are stored
 * at construction. injectMembers runs the steps after a null check, and the two static helpers let
 * each field be set alone from a provider.
 */
package com.dormevan.ccy.ui.main.activity;

import com.dormevan.ccy.base.BaseActivity_MembersInjector;
import com.dormevan.ccy.ui.main.presenter.LoginPresenter;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;
import com.dormevan.ccy.utils.prefs.NoClearSPHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<ImplPreferencesHelper> preferencesProvider;

  private final Provider<NoClearSPHelper> noClearProvider;

  /**
   * Each provider is asserted and then stored; the asserts have effect only with assertions
   * enabled.
   */
  public LoginActivity_MembersInjector(Provider<LoginPresenter> presenterProvider,
      Provider<ImplPreferencesHelper> preferencesProvider,
      Provider<NoClearSPHelper> noClearProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert noClearProvider != null;
    this.noClearProvider = noClearProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter> presenterProvider,
      Provider<ImplPreferencesHelper> preferencesProvider,
      Provider<NoClearSPHelper> noClearProvider) {
    return new LoginActivity_MembersInjector(
        presenterProvider, preferencesProvider, noClearProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Steps run presenter first, then both preference helpers, and each writes a different field.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    injectPreferences(instance, preferencesProvider);
    injectNoClearPreferences(instance, noClearProvider);
  }

  public static void injectPreferences(
      LoginActivity instance, Provider<ImplPreferencesHelper> preferencesProvider) {
    // Resolves the provider at call time, so a repeated call reassigns the field with whatever
    // get() returns.
    instance.prefsHelper = preferencesProvider.get();
  }

  public static void injectNoClearPreferences(
      LoginActivity instance, Provider<NoClearSPHelper> noClearProvider) {
    // Fills noClearSpHelper, a field separate from prefsHelper, from its own NoClearSPHelper
    // provider.
    instance.noClearSpHelper = noClearProvider.get();
  }
}
