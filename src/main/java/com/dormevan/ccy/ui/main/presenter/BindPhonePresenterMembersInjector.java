/*
 * Fills BindPhonePresenter's injected fields after construction: the model through RxPresenter's
 * own injector and the preference helper by direct assignment. Each injectMembers call asks every
 * provider once, so whether instances are shared depends on the providers' scopes.
 */
package com.dormevan.ccy.ui.main.presenter;

import com.dormevan.ccy.base.RxPresenter_MembersInjector;
import com.dormevan.ccy.ui.main.model.BindPhoneModel;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BindPhonePresenterMembersInjector implements MembersInjector<BindPhonePresenter> {
  private final Provider<BindPhoneModel> modelProvider;

  private final Provider<ImplPreferencesHelper> implPreferencesHelperProvider;

  public BindPhonePresenterMembersInjector(
      Provider<BindPhoneModel> modelProvider,
      Provider<ImplPreferencesHelper> implPreferencesHelperProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert implPreferencesHelperProvider != null;
    this.implPreferencesHelperProvider = implPreferencesHelperProvider;
  }

  public static MembersInjector<BindPhonePresenter> create(
      Provider<BindPhoneModel> modelProvider,
      Provider<ImplPreferencesHelper> implPreferencesHelperProvider) {
    return new BindPhonePresenterMembersInjector(modelProvider, implPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(BindPhonePresenter instance) {
    // Failing here with a message stops the run before any provider is asked for an instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The model is set through the base-class injector because mModel belongs to RxPresenter, not
    // to this presenter.
    RxPresenter_MembersInjector.injectMModel(instance, modelProvider);
    instance.implPreferencesHelper = implPreferencesHelperProvider.get();
  }

  /**
   * Sets only the one field and does not check the instance for null, unlike injectMembers.
   */
  public static void injectImplPreferencesHelper(
      BindPhonePresenter instance, Provider<ImplPreferencesHelper> implPreferencesHelperProvider) {
    instance.implPreferencesHelper = implPreferencesHelperProvider.get();
  }
}
