/*
 * Fills a CoinDetailActivity's preferencesHelper field from an ImplPreferencesHelper provider, and
 * no base-class presenter step runs. injectMembers assigns the field directly, and the static
 * injectPreferences makes the same assignment for callers holding only a provider.
 */
package com.dormevan.ccy.ui.main.activity;

import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CoinDetailActivity_MembersInjector implements MembersInjector<CoinDetailActivity> {
  private final Provider<ImplPreferencesHelper> preferencesProvider;

  public CoinDetailActivity_MembersInjector(Provider<ImplPreferencesHelper> preferencesProvider) {
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<CoinDetailActivity> create(
      Provider<ImplPreferencesHelper> preferencesProvider) {
    return new CoinDetailActivity_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(CoinDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on each injection, so the field holds whatever the provider returns at that
    // moment.
    instance.preferencesHelper = preferencesProvider.get();
  }

  public static void injectPreferences(CoinDetailActivity instance,
      Provider<ImplPreferencesHelper> preferencesProvider) {
    instance.preferencesHelper = preferencesProvider.get();
  }
}
