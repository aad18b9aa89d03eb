/*
 * Fills a constructed BindAlipayPresenter in two steps: mModel from the BindAlipayModel provider
 * through the shared RxPresenter injector, then prefsHelper from the ImplPreferencesHelper
 * provider. The order is fixed, so if the model provider throws, prefsHelper stays unset. The
 * static helper sets prefsHelper alone, for callers that inject one field at a time.
 */
package com.dormevan.ccy.ui.main.presenter;

import com.dormevan.ccy.base.RxPresenter_MembersInjector;
import com.dormevan.ccy.ui.main.model.BindAlipayModel;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Injects BindAlipayPresenter. mModel comes from BindAlipayModel, and
 * prefsHelper comes from ImplPreferencesHelper.
 */
public final class BindAlipayPresenterMembersInjector implements MembersInjector<BindAlipayPresenter> {
  /**
   * Passed as a provider to RxPresenter_MembersInjector, not read here.
   */
  private final Provider<BindAlipayModel> modelProvider;

  /**
   * Read on every injection, so the presenter gets whatever instance the provider's scope yields.
   */
  private final Provider<ImplPreferencesHelper> implPreferencesHelperProvider;

  public BindAlipayPresenterMembersInjector(
      Provider<BindAlipayModel> modelProvider,
      Provider<ImplPreferencesHelper> implPreferencesHelperProvider) {
    // Both checks run only with assertions enabled. Otherwise a null provider surfaces at
    // injection time.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert implPreferencesHelperProvider != null;
    this.implPreferencesHelperProvider = implPreferencesHelperProvider;
  }

  public static MembersInjector<BindAlipayPresenter> create(
      Provider<BindAlipayModel> modelProvider,
      Provider<ImplPreferencesHelper> implPreferencesHelperProvider) {
    return new BindAlipayPresenterMembersInjector(modelProvider, implPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(BindAlipayPresenter instance) {
    // Checked before either field is written, so a null instance leaves no partial injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs first, so a failure here means prefsHelper is never set.
    RxPresenter_MembersInjector.injectMModel(instance, modelProvider);
    // The helper goes into the field named prefsHelper, not implPreferencesHelper as in the other
    // presenters.
    instance.prefsHelper = implPreferencesHelperProvider.get();
  }

  /**
   * Unlike injectMembers, this has no null check on instance and does not touch mModel.
   */
  public static void injectImplPreferencesHelper(
      BindAlipayPresenter instance, Provider<ImplPreferencesHelper> implPreferencesHelperProvider) {
    instance.prefsHelper = implPreferencesHelperProvider.get();
  }
}
