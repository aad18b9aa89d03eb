/*
 * Sets a WalletAdActivity's preferencesHelper from an ImplPreferencesHelper provider, and no
 * presenter is injected for this activity. injectMembers checks for null and delegates to the
 * static injectPreferences, which resolves the provider at call time.
 */
package com.dormevan.ccy.ui.main.activity;

import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WalletAdActivity_MembersInjector implements MembersInjector<WalletAdActivity> {
  /**
   * The only provider this injector holds.
   */
  private final Provider<ImplPreferencesHelper> preferencesProvider;

  public WalletAdActivity_MembersInjector(Provider<ImplPreferencesHelper> preferencesProvider) {
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<WalletAdActivity> create(
      Provider<ImplPreferencesHelper> preferencesProvider) {
    return new WalletAdActivity_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(WalletAdActivity instance) {
    if (instance == null) {
      // Thrown before injectPreferences, so the provider's get() is never called for a null
      // activity.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectPreferences(instance, preferencesProvider);
  }

  public static void injectPreferences(WalletAdActivity instance,
      Provider<ImplPreferencesHelper> preferencesProvider) {
    instance.preferencesHelper = preferencesProvider.get();
  }
}
