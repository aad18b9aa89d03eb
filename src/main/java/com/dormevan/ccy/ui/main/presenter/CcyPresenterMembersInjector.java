/*
 * Sets the field-injected members of a CcyPresenter after construction. injectMembers delegates to
 * injectPresenter, which rejects a null instance, gives modelProvider to
 * RxPresenter_MembersInjector.injectMModel for the base model, and then writes noClearPrefsHelper
 * and prefsHelper from their providers. The two static helpers each set one of those fields on
 * their own.
 */
package com.dormevan.ccy.ui.main.presenter;

import com.dormevan.ccy.base.RxPresenter_MembersInjector;
import com.dormevan.ccy.ui.main.model.WithdrawModel;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;
import com.dormevan.ccy.utils.prefs.NoClearSPHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CcyPresenterMembersInjector implements MembersInjector<CcyPresenter> {
    private final Provider<WithdrawModel> modelProvider;

    private final Provider<NoClearSPHelper> noClearPrefsHelperProvider;

    private final Provider<ImplPreferencesHelper> prefsHelperProvider;

    public CcyPresenterMembersInjector(
      Provider<WithdrawModel> modelProvider,
      Provider<NoClearSPHelper> noClearPrefsHelperProvider,
      Provider<ImplPreferencesHelper> prefsHelperProvider) {
    // These null checks run only with assertions enabled; without them a null provider fails only
    // when injectPresenter calls get() on it.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert noClearPrefsHelperProvider != null;
    this.noClearPrefsHelperProvider = noClearPrefsHelperProvider;
    assert prefsHelperProvider != null;
    this.prefsHelperProvider = prefsHelperProvider;
  }

  public static MembersInjector<CcyPresenter> create(
      Provider<WithdrawModel> modelProvider,
      Provider<NoClearSPHelper> noClearPrefsHelperProvider,
      Provider<ImplPreferencesHelper> prefsHelperProvider) {
    return new CcyPresenterMembersInjector(
        modelProvider, noClearPrefsHelperProvider, prefsHelperProvider);
  }

  @Override
  public void injectMembers(CcyPresenter instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(CcyPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxPresenter_MembersInjector.injectMModel(instance, modelProvider);
    // These direct field writes require prefsHelper and noClearPrefsHelper to stay non-private and
    // this class to stay in CcyPresenter's package. Each injection takes a fresh get() from its
    // provider.
    instance.noClearPrefsHelper = noClearPrefsHelperProvider.get();
    instance.prefsHelper = prefsHelperProvider.get();
  }

  /**
   * Unlike injectPresenter, this helper has no null check, so a null instance throws
   * NullPointerException at the field write.
   */
  public static void injectNoClearPrefsHelper(
    CcyPresenter instance, Provider<NoClearSPHelper> noClearPrefsHelperProvider) {
    instance.noClearPrefsHelper = noClearPrefsHelperProvider.get();
  }

  /**
   * Sets only prefsHelper, again with no null check on the instance.
   */
  public static void injectPrefsHelper(
    CcyPresenter instance, Provider<ImplPreferencesHelper> prefsHelperProvider) {
    instance.prefsHelper = prefsHelperProvider.get();
  }
}
