/*
 * Fills WithDrawPresenter's injected fields after construction: the model through RxPresenter's
 * injector, then the no-clear helper, then the preference helper. Each injectMembers call asks
 * every provider once, so sharing of instances depends on the providers' scopes. The static
 * methods set one field each for callers that inject them separately.
 */
package com.dormevan.ccy.ui.main.presenter;

import com.dormevan.ccy.base.RxPresenter_MembersInjector;
import com.dormevan.ccy.ui.main.model.WithdrawModel;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;
import com.dormevan.ccy.utils.prefs.NoClearSPHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class WithDrawPresenterMembersInjector implements MembersInjector<WithDrawPresenter> {
  private final Provider<WithdrawModel> modelProvider;

  /**
   * Supplies the NoClearSPHelper field, injected even though the presenter's shown methods never
   * read it.
   */
  private final Provider<NoClearSPHelper> noClearSPHelperProvider;

  private final Provider<ImplPreferencesHelper> implPreferencesHelperProvider;

  public WithDrawPresenterMembersInjector(
      Provider<WithdrawModel> modelProvider,
      Provider<NoClearSPHelper> noClearSPHelperProvider,
      Provider<ImplPreferencesHelper> implPreferencesHelperProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert noClearSPHelperProvider != null;
    this.noClearSPHelperProvider = noClearSPHelperProvider;
    assert implPreferencesHelperProvider != null;
    this.implPreferencesHelperProvider = implPreferencesHelperProvider;
  }

  public static MembersInjector<WithDrawPresenter> create(
      Provider<WithdrawModel> modelProvider,
      Provider<NoClearSPHelper> noClearSPHelperProvider,
      Provider<ImplPreferencesHelper> implPreferencesHelperProvider) {
    return new WithDrawPresenterMembersInjector(
        modelProvider, noClearSPHelperProvider, implPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(WithDrawPresenter instance) {
    // Failing here with a message stops the run before any provider is asked for an instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mModel lives in RxPresenter, so it is set through the base-class injector rather than by
    // assignment.
    RxPresenter_MembersInjector.injectMModel(instance, modelProvider);
    instance.noClearSPHelper = noClearSPHelperProvider.get();
    instance.implPreferencesHelper = implPreferencesHelperProvider.get();
  }

  /**
   * Unlike injectMembers, this sets only the one field and does not check the instance for null.
   */
  public static void injectNoClearSPHelper(
      WithDrawPresenter instance, Provider<NoClearSPHelper> noClearSPHelperProvider) {
    instance.noClearSPHelper = noClearSPHelperProvider.get();
  }

  /**
   * Also sets a single field with no null check, so a null instance throws NullPointerException on
   * assignment.
   */
  public static void injectImplPreferencesHelper(
      WithDrawPresenter instance, Provider<ImplPreferencesHelper> implPreferencesHelperProvider) {
    instance.implPreferencesHelper = implPreferencesHelperProvider.get();
  }
}
