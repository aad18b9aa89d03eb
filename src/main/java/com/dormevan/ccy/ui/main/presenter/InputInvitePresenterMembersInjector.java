/*
 * Fills a constructed InputInvitePresenter in a fixed order: mModel from a WithdrawModel provider
 * through the RxPresenter injector, then noClearSPHelper, then implPreferencesHelper. A provider
 * that throws leaves the earlier fields set and the later ones unset. The static methods set one
 * helper each for callers that inject field by field, with no null check on instance.
 */
package com.dormevan.ccy.ui.main.presenter;

import com.dormevan.ccy.base.RxPresenter_MembersInjector;
import com.dormevan.ccy.ui.main.model.WithdrawModel;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;
import com.dormevan.ccy.utils.prefs.NoClearSPHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for InputInvitePresenter. It fills mModel, noClearSPHelper and
 * implPreferencesHelper on an instance that has already been built.
 */
public final class InputInvitePresenterMembersInjector implements MembersInjector<InputInvitePresenter> {
  /**
   * The model type is WithdrawModel, the same as for FeedBackPresenter. The provider is passed on
   * to RxPresenter_MembersInjector.
   */
  private final Provider<WithdrawModel> modelProvider;

  /**
   * Read on each injection into noClearSPHelper. Any sharing comes from the provider's scope.
   */
  private final Provider<NoClearSPHelper> noClearSPHelperProvider;

  /**
   * Read on each injection into implPreferencesHelper, after noClearSPHelper has been set.
   */
  private final Provider<ImplPreferencesHelper> implPreferencesHelperProvider;

  public InputInvitePresenterMembersInjector(Provider<WithdrawModel> modelProvider,
      Provider<NoClearSPHelper> noClearSPHelperProvider,
      Provider<ImplPreferencesHelper> implPreferencesHelperProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // fails at its first get().
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert noClearSPHelperProvider != null;
    this.noClearSPHelperProvider = noClearSPHelperProvider;
    assert implPreferencesHelperProvider != null;
    this.implPreferencesHelperProvider = implPreferencesHelperProvider;
  }

  /**
   * Static entry point that only wraps the constructor. Arguments keep the model, noClearSP,
   * implPreferences order.
   */
  public static MembersInjector<InputInvitePresenter> create(Provider<WithdrawModel> modelProvider,
      Provider<NoClearSPHelper> noClearSPHelperProvider,
      Provider<ImplPreferencesHelper> implPreferencesHelperProvider) {
    return new InputInvitePresenterMembersInjector(modelProvider, noClearSPHelperProvider, implPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(InputInvitePresenter instance) {
    // A null instance is rejected before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The model goes in through the base RxPresenter injector, then the two helpers. Each get()
    // returns whatever the provider's scope gives.
    RxPresenter_MembersInjector.injectMModel(instance, modelProvider);
    instance.noClearSPHelper = noClearSPHelperProvider.get();
    instance.implPreferencesHelper = implPreferencesHelperProvider.get();
  }

  /**
   * Each static injector assigns one field from its provider and leaves the others untouched.
   */
  public static void injectNoClearSPHelper(InputInvitePresenter instance,
      Provider<NoClearSPHelper> noClearSPHelperProvider) {
    instance.noClearSPHelper = noClearSPHelperProvider.get();
  }

  /**
   * Assigns implPreferencesHelper alone. A null instance throws on the assignment, because there
   * is no explicit check.
   */
  public static void injectImplPreferencesHelper(InputInvitePresenter instance,
      Provider<ImplPreferencesHelper> implPreferencesHelperProvider) {
    instance.implPreferencesHelper = implPreferencesHelperProvider.get();
  }
}
