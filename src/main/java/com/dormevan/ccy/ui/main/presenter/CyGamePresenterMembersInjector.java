/*
 * Sets the injected members of a CyGamePresenter after construction. injectMembers delegates to
 * injectPresenter, which rejects a null instance, gives modelProvider to
 * RxPresenter_MembersInjector.injectMModel for the base UserModel, and then writes prefsHelper
 * from its provider.
 */
package com.dormevan.ccy.ui.main.presenter;

import com.dormevan.ccy.base.RxPresenter_MembersInjector;
import com.dormevan.ccy.ui.main.model.UserModel;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CyGamePresenterMembersInjector implements MembersInjector<CyGamePresenter> {
    private final Provider<UserModel> modelProvider;

    private final Provider<ImplPreferencesHelper> prefsHelperProvider;

    public CyGamePresenterMembersInjector(
      Provider<UserModel> modelProvider,
      Provider<ImplPreferencesHelper> prefsHelperProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert prefsHelperProvider != null;
    this.prefsHelperProvider = prefsHelperProvider;
  }

  public static MembersInjector<CyGamePresenter> create(
      Provider<UserModel> modelProvider,
      Provider<ImplPreferencesHelper> prefsHelperProvider) {
    return new CyGamePresenterMembersInjector(modelProvider, prefsHelperProvider);
  }

  @Override
  public void injectMembers(CyGamePresenter instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(CyGamePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxPresenter_MembersInjector.injectMModel(instance, modelProvider);
    // This direct write needs prefsHelper to stay non-private and this class to stay in
    // CyGamePresenter's package.
    instance.prefsHelper = prefsHelperProvider.get();
  }

  /**
   * Unlike injectPresenter, this helper does not check the instance for null, so a null instance
   * throws at the field write.
   */
  public static void injectPrefsHelper(
    CyGamePresenter instance, Provider<ImplPreferencesHelper> prefsHelperProvider) {
    instance.prefsHelper = prefsHelperProvider.get();
  }
}
