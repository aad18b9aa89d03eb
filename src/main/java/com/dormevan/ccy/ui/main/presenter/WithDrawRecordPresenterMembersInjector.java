/*
 * Fills WithDrawRecordPresenter's injected fields after construction: the model through
 * RxPresenter's injector, then the no-clear helper, then the preference helper. Each injectMembers
 * call asks every provider once, so whether instances are shared depends on the providers' scopes.
 * The static methods set one field each for callers that need only that field.
 */
package com.dormevan.ccy.ui.main.presenter;

import com.dormevan.ccy.base.RxPresenter_MembersInjector;
import com.dormevan.ccy.ui.main.model.WithdrawModel;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;
import com.dormevan.ccy.utils.prefs.NoClearSPHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class WithDrawRecordPresenterMembersInjector implements MembersInjector<WithDrawRecordPresenter> {
  private final Provider<WithdrawModel> modelProvider;

  /**
   * Supplies the NoClearSPHelper field, which the presenter's shown method never reads.
   */
  private final Provider<NoClearSPHelper> noClearSPHelperProvider;

  private final Provider<ImplPreferencesHelper> implPreferencesHelperProvider;

  public WithDrawRecordPresenterMembersInjector(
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

  public static MembersInjector<WithDrawRecordPresenter> create(
      Provider<WithdrawModel> modelProvider,
      Provider<NoClearSPHelper> noClearSPHelperProvider,
      Provider<ImplPreferencesHelper> implPreferencesHelperProvider) {
    return new WithDrawRecordPresenterMembersInjector(
        modelProvider, noClearSPHelperProvider, implPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(WithDrawRecordPresenter instance) {
    // The explicit check fails with a message before any provider is asked for an instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mModel belongs to RxPresenter, so it is set through the base-class injector rather than by
    // direct assignment.
    RxPresenter_MembersInjector.injectMModel(instance, modelProvider);
    instance.noClearSPHelper = noClearSPHelperProvider.get();
    instance.implPreferencesHelper = implPreferencesHelperProvider.get();
  }

  /**
   * Sets only this field and does not check the instance for null, unlike injectMembers.
   */
  public static void injectNoClearSPHelper(
      WithDrawRecordPresenter instance, Provider<NoClearSPHelper> noClearSPHelperProvider) {
    instance.noClearSPHelper = noClearSPHelperProvider.get();
  }

  /**
   * Also sets a single field without a null check, so a null instance throws NullPointerException
   * on assignment.
   */
  public static void injectImplPreferencesHelper(
      WithDrawRecordPresenter instance, Provider<ImplPreferencesHelper> implPreferencesHelperProvider) {
    instance.implPreferencesHelper = implPreferencesHelperProvider.get();
  }
}
