/*
 * Fills a BodyDataActivity's injectable fields from two providers. The presenter is set through
 * the base activity's injector and the preferences helper is assigned directly. Each injectMembers
 * call pulls values with get(), so whether instances are shared depends on the providers' scoping.
 */
package com.dormevan.ccy.ui.usercenter.activity;

import dagger.MembersInjector;

import com.dormevan.ccy.base.BaseActivity_MembersInjector;
import com.dormevan.ccy.ui.main.presenter.BodyDataPresenter;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;

import javax.inject.Provider;

public final class BodyDataActivity_MembersInjector implements MembersInjector<BodyDataActivity> {
  private final Provider<BodyDataPresenter> presenterProvider;

  private final Provider<ImplPreferencesHelper> preferencesHelperProvider;

  public BodyDataActivity_MembersInjector(
      Provider<BodyDataPresenter> presenterProvider,
      Provider<ImplPreferencesHelper> preferencesHelperProvider) {
    // These asserts only run when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later, at get() inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<BodyDataActivity> create(
      Provider<BodyDataPresenter> presenterProvider,
      Provider<ImplPreferencesHelper> preferencesHelperProvider) {
    return new BodyDataActivity_MembersInjector(presenterProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(BodyDataActivity instance) {
    // A null target fails loudly here instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  /**
   * This sets only the preferences field and leaves the presenter untouched.
   */
  public static void injectPreferencesHelper(BodyDataActivity instance, Provider<ImplPreferencesHelper> preferencesHelperProvider) {
    instance.preferencesHelper = preferencesHelperProvider.get();
  }
}
