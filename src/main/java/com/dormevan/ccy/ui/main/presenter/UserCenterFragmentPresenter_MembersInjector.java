/*
 * Fills a UserCenterFragmentPresenter's injected fields from two providers. The LoginModel is set
 * through RxPresenter_MembersInjector because mModel lives in the base class, and
 * preferencesHelper is assigned directly. injectMembers sets both fields, and
 * injectPreferencesHelper sets the helper alone.
 */
package com.dormevan.ccy.ui.main.presenter;

import com.dormevan.ccy.base.RxPresenter_MembersInjector;
import com.dormevan.ccy.ui.main.model.LoginModel;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCenterFragmentPresenter_MembersInjector
    implements MembersInjector<UserCenterFragmentPresenter> {
  private final Provider<LoginModel> modelProvider;

  private final Provider<ImplPreferencesHelper> preferencesHelperProvider;

  public UserCenterFragmentPresenter_MembersInjector(
      Provider<LoginModel> modelProvider,
      Provider<ImplPreferencesHelper> preferencesHelperProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<UserCenterFragmentPresenter> create(
      Provider<LoginModel> modelProvider,
      Provider<ImplPreferencesHelper> preferencesHelperProvider) {
    return new UserCenterFragmentPresenter_MembersInjector(
        modelProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(UserCenterFragmentPresenter instance) {
    // A null target fails immediately, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxPresenter_MembersInjector.injectMModel(instance, modelProvider);
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  public static void injectPreferencesHelper(
      UserCenterFragmentPresenter instance,
      Provider<ImplPreferencesHelper> preferencesHelperProvider) {
    // Only the helper is replaced, and the model stays as it was.
    instance.preferencesHelper = preferencesHelperProvider.get();
  }
}
