/*
 * Completes a LoginPresenter after construction in two fixed steps. The base-class model goes
 * through RxPresenter's injector using the LoginModel provider, then prefsHelper is taken from its
 * ImplPreferencesHelper provider. The null check runs first, so a null target never triggers
 * either provider. injectPreferencesHelper performs the second step alone.
 */
package com.dormevan.ccy.ui.main.presenter;

import com.dormevan.ccy.base.RxPresenter_MembersInjector;
import com.dormevan.ccy.ui.main.model.LoginModel;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills LoginPresenter's injected fields: first the base-class model, which is LoginModel rather
 * than UserModel, then prefsHelper.
 */
public final class LoginPresenterMembersInjector implements MembersInjector<LoginPresenter> {
  /**
   * Handed unchanged to the base-class injector.
   */
  private final Provider<LoginModel> modelProvider;

  private final Provider<ImplPreferencesHelper> preferencesHelperProvider;

  public LoginPresenterMembersInjector(
      Provider<LoginModel> modelProvider,
      Provider<ImplPreferencesHelper> preferencesHelperProvider) {
    // Only checked with assertions on; with them off, a null provider surfaces later as a
    // NullPointerException.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  /**
   * Same as calling the constructor; a fresh injector per call.
   */
  public static MembersInjector<LoginPresenter> create(
      Provider<LoginModel> modelProvider,
      Provider<ImplPreferencesHelper> preferencesHelperProvider) {
    return new LoginPresenterMembersInjector(modelProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // A null target is rejected before any provider is asked for an instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The model field belongs to RxPresenter, so it is set through the base-class injector, as in
    // every presenter injector here.
    RxPresenter_MembersInjector.injectMModel(instance, modelProvider);
    // A new get() per injection, so whether presenters share one helper depends on the provider's
    // scope.
    instance.prefsHelper = preferencesHelperProvider.get();
  }

  /**
   * Sets only prefsHelper; the model field is left untouched.
   */
  public static void injectPreferencesHelper(
      LoginPresenter instance, Provider<ImplPreferencesHelper> preferencesHelperProvider) {
    instance.prefsHelper = preferencesHelperProvider.get();
  }
}
