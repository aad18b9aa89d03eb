/*
 * Injects a SplashActivity with its SplashPresenter and an ImplPreferencesHelper, using two
 * providers stored at construction. injectMembers checks for a null activity and passes the
 * presenter provider to BaseActivity_MembersInjector.injectMPresenter. It then sets
 * preferencesHelper through injectPreferences.
 */
package com.dormevan.ccy.ui.main.activity;

import com.dormevan.ccy.base.BaseActivity_MembersInjector;
import com.dormevan.ccy.ui.main.presenter.SplashPresenter;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> presenterProvider;

  private final Provider<ImplPreferencesHelper> preferencesProvider;

  public SplashActivity_MembersInjector(Provider<SplashPresenter> presenterProvider,
      Provider<ImplPreferencesHelper> preferencesProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashPresenter> presenterProvider,
      Provider<ImplPreferencesHelper> preferencesProvider) {
    // Argument order matches the constructor: presenter provider first, preferences provider
    // second.
    return new SplashActivity_MembersInjector(presenterProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    // Runs after the presenter step; the two touch different fields.
    injectPreferences(instance, preferencesProvider);
  }

  public static void injectPreferences(
      SplashActivity instance, Provider<ImplPreferencesHelper> preferencesProvider) {
    // get() is called here, at injection time, not when the injector is built.
    instance.preferencesHelper = preferencesProvider.get();
  }
}
