/*
 * Fills a UserCenterActivityPresenter's injected fields from three providers. These are the
 * RxPresenter model, which is set through RxPresenter_MembersInjector because that field belongs
 * to the base class, and the two preference helpers, which are set directly. injectMembers sets
 * all three fields in one call, while each static inject method sets just one field on an instance
 * it is given.
 */
package com.dormevan.ccy.ui.main.presenter;

import com.dormevan.ccy.base.RxPresenter_MembersInjector;
import com.dormevan.ccy.ui.main.model.WithdrawModel;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;
import com.dormevan.ccy.utils.prefs.NoClearSPHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCenterActivityPresenter_MembersInjector
    implements MembersInjector<UserCenterActivityPresenter> {
  private final Provider<WithdrawModel> modelProvider;

  private final Provider<NoClearSPHelper> noClearSPHelperProvider;

  private final Provider<ImplPreferencesHelper> preferencesHelperProvider;

  public UserCenterActivityPresenter_MembersInjector(
      Provider<WithdrawModel> modelProvider,
      Provider<NoClearSPHelper> noClearSPHelperProvider,
      Provider<ImplPreferencesHelper> preferencesHelperProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert noClearSPHelperProvider != null;
    this.noClearSPHelperProvider = noClearSPHelperProvider;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<UserCenterActivityPresenter> create(
      Provider<WithdrawModel> modelProvider,
      Provider<NoClearSPHelper> noClearSPHelperProvider,
      Provider<ImplPreferencesHelper> preferencesHelperProvider) {
    return new UserCenterActivityPresenter_MembersInjector(
        modelProvider, noClearSPHelperProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(UserCenterActivityPresenter instance) {
    // A null target fails at once with an explicit NullPointerException, before any provider is
    // asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The model is set first, through the base class's injector, since mModel is declared in
    // RxPresenter rather than here.
    RxPresenter_MembersInjector.injectMModel(instance, modelProvider);
    // Each field takes whatever the provider's get returns on this call. Whether that is a shared
    // instance depends on how the provider is scoped.
    instance.noClearSPHelper = noClearSPHelperProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  /**
   * Sets only noClearSPHelper, leaving the model and preferencesHelper untouched.
   */
  public static void injectNoClearSPHelper(
      UserCenterActivityPresenter instance, Provider<NoClearSPHelper> noClearSPHelperProvider) {
    instance.noClearSPHelper = noClearSPHelperProvider.get();
  }

  /**
   * Sets only preferencesHelper, leaving the model and noClearSPHelper untouched.
   */
  public static void injectPreferencesHelper(
      UserCenterActivityPresenter instance,
      Provider<ImplPreferencesHelper> preferencesHelperProvider) {
    instance.preferencesHelper = preferencesHelperProvider.get();
  }
}
