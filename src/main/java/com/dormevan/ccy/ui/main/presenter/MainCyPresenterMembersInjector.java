/*
 * Completes a MainCyPresenter after construction. After the null check, the WithdrawModel provider
 * goes to the RxPresenter injector. Then the field preferencesHelper gets a NoClearSPHelper and
 * appPreferences gets an ImplPreferencesHelper, in that order. The two static methods each set
 * just one of those fields and skip the null check, so a null target fails on the assignment.
 */
package com.dormevan.ccy.ui.main.presenter;

import com.dormevan.ccy.base.RxPresenter_MembersInjector;
import com.dormevan.ccy.ui.main.model.WithdrawModel;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;
import com.dormevan.ccy.utils.prefs.NoClearSPHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills three fields: the base-class WithdrawModel, preferencesHelper and appPreferences. The two
 * preference fields have different types, NoClearSPHelper and ImplPreferencesHelper, and must not
 * be swapped.
 */
public final class MainCyPresenterMembersInjector implements MembersInjector<MainCyPresenter> {
  private final Provider<WithdrawModel> modelProvider;

  /**
   * Despite the provider names, this one feeds the field called preferencesHelper.
   */
  private final Provider<NoClearSPHelper> noClearPreferencesProvider;

  /**
   * Feeds the field called appPreferences.
   */
  private final Provider<ImplPreferencesHelper> preferencesProvider;

  public MainCyPresenterMembersInjector(
      Provider<WithdrawModel> modelProvider,
      Provider<NoClearSPHelper> noClearPreferencesProvider,
      Provider<ImplPreferencesHelper> preferencesProvider) {
    // Assertions only; with them disabled, a null provider is accepted here.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert noClearPreferencesProvider != null;
    this.noClearPreferencesProvider = noClearPreferencesProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<MainCyPresenter> create(
      Provider<WithdrawModel> modelProvider,
      Provider<NoClearSPHelper> noClearPreferencesProvider,
      Provider<ImplPreferencesHelper> preferencesProvider) {
    // The argument order matches the constructor: model, NoClearSPHelper, ImplPreferencesHelper.
    return new MainCyPresenterMembersInjector(modelProvider, noClearPreferencesProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(MainCyPresenter instance) {
    // A null target is rejected before any provider is asked for an instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The model field belongs to RxPresenter, so it is set through the base-class injector.
    RxPresenter_MembersInjector.injectMModel(instance, modelProvider);
    // If the NoClearSPHelper provider throws, appPreferences is never set.
    instance.preferencesHelper = noClearPreferencesProvider.get();
    instance.appPreferences = preferencesProvider.get();
  }

  /**
   * Sets only the NoClearSPHelper field.
   */
  public static void injectPreferencesHelper(
      MainCyPresenter instance, Provider<NoClearSPHelper> preferencesHelperProvider) {
    // The parameter is named preferencesHelperProvider but must supply the NoClearSPHelper type.
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  /**
   * Sets only the ImplPreferencesHelper field.
   */
  public static void injectAppPreferences(
      MainCyPresenter instance, Provider<ImplPreferencesHelper> appPreferencesProvider) {
    instance.appPreferences = appPreferencesProvider.get();
  }
}
