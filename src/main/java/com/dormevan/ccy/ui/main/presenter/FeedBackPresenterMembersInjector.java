/*
 * Fills a constructed FeedBackPresenter in a fixed order: mModel from a WithdrawModel provider
 * through the RxPresenter injector, then noClearSPHelper, then implPreferencesHelper. If one
 * provider throws, the earlier fields stay set and the later ones stay unset. The two static
 * helpers each set one helper field, without the null check and without touching mModel.
 */
package com.dormevan.ccy.ui.main.presenter;

import com.dormevan.ccy.base.RxPresenter_MembersInjector;
import com.dormevan.ccy.ui.main.model.WithdrawModel;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;
import com.dormevan.ccy.utils.prefs.NoClearSPHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field and reads each of them on every injection.
 */
public final class FeedBackPresenterMembersInjector implements MembersInjector<FeedBackPresenter> {
  /**
   * The model type is WithdrawModel. It is handed on as a provider, not read in this class.
   */
  private final Provider<WithdrawModel> modelProvider;

  /**
   * Supplies noClearSPHelper. Whether presenters share one helper depends on this provider's
   * scope.
   */
  private final Provider<NoClearSPHelper> noClearSPHelperProvider;

  /**
   * Supplies implPreferencesHelper, and its get() is the last call in injectMembers.
   */
  private final Provider<ImplPreferencesHelper> implPreferencesHelperProvider;

  /**
   * Argument order matches create's: model, then noClearSPHelper, then implPreferencesHelper.
   * Swapping the two helper providers fails to compile because their types differ.
   */
  public FeedBackPresenterMembersInjector(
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

  /**
   * Static entry point that only forwards to the constructor, keeping the same argument order.
   */
  public static MembersInjector<FeedBackPresenter> create(
      Provider<WithdrawModel> modelProvider,
      Provider<NoClearSPHelper> noClearSPHelperProvider,
      Provider<ImplPreferencesHelper> implPreferencesHelperProvider) {
    return new FeedBackPresenterMembersInjector(modelProvider, noClearSPHelperProvider, implPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(FeedBackPresenter instance) {
    // Null is rejected explicitly, because the asserts in the constructor only run when assertions
    // are enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mModel is set through RxPresenter's own injector, which receives the provider rather than a
    // value.
    RxPresenter_MembersInjector.injectMModel(instance, modelProvider);
    // Set after mModel, so an exception from the model injection leaves this null.
    instance.noClearSPHelper = noClearSPHelperProvider.get();
    // Set last. If noClearSPHelperProvider throws, this field is never assigned.
    instance.implPreferencesHelper = implPreferencesHelperProvider.get();
  }

  /**
   * Sets a single field, for callers that inject members one at a time. Unlike injectMembers, it
   * does not check instance for null.
   */
  public static void injectNoClearSPHelper(
      FeedBackPresenter instance, Provider<NoClearSPHelper> noClearSPHelperProvider) {
    instance.noClearSPHelper = noClearSPHelperProvider.get();
  }

  /**
   * Like injectNoClearSPHelper, it assigns one field, has no null check and leaves mModel and
   * noClearSPHelper as they are.
   */
  public static void injectImplPreferencesHelper(
      FeedBackPresenter instance, Provider<ImplPreferencesHelper> implPreferencesHelperProvider) {
    instance.implPreferencesHelper = implPreferencesHelperProvider.get();
  }
}
