/*
 * Fills a SettingActivity with a SettingPresenter and two preference helpers, from three providers
 * the constructor stores. injectMembers rejects a null activity and hands the presenter provider
 * to BaseActivity_MembersInjector.injectMPresenter. It then sets prefsHelper and
 * noClearPrefsHelper through the two static helpers, which callers may also use on their own.
 */
package com.dormevan.ccy.ui.main.activity;

import com.dormevan.ccy.base.BaseActivity_MembersInjector;
import com.dormevan.ccy.ui.main.presenter.SettingPresenter;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;
import com.dormevan.ccy.utils.prefs.NoClearSPHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<SettingPresenter> presenterProvider;

  private final Provider<ImplPreferencesHelper> preferencesProvider;

  private final Provider<NoClearSPHelper> noClearProvider;

  /**
   * Assertions guard each provider only when enabled; otherwise a null is stored and shows up as a
   * NullPointerException when that helper calls get().
   */
  public SettingActivity_MembersInjector(Provider<SettingPresenter> presenterProvider,
      Provider<ImplPreferencesHelper> preferencesProvider,
      Provider<NoClearSPHelper> noClearProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert noClearProvider != null;
    this.noClearProvider = noClearProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<SettingPresenter> presenterProvider,
      Provider<ImplPreferencesHelper> preferencesProvider,
      Provider<NoClearSPHelper> noClearProvider) {
    return new SettingActivity_MembersInjector(
        presenterProvider, preferencesProvider, noClearProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter step runs first, then the two helper fields, and each writes its own field.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    injectPreferences(instance, preferencesProvider);
    injectNoClearPreferences(instance, noClearProvider);
  }

  public static void injectPreferences(
      SettingActivity instance, Provider<ImplPreferencesHelper> preferencesProvider) {
    // Each call reads the provider anew, so injecting twice may replace the helper with another
    // object.
    instance.prefsHelper = preferencesProvider.get();
  }

  public static void injectNoClearPreferences(
      SettingActivity instance, Provider<NoClearSPHelper> noClearProvider) {
    // The target field here is noClearPrefsHelper, named differently from LoginActivity's
    // noClearSpHelper though filled the same way.
    instance.noClearPrefsHelper = noClearProvider.get();
  }
}
