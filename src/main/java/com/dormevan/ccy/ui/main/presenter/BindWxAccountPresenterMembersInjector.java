/*
 * Fills a constructed BindWxAccountPresenter. Its model is a WithdrawModel, not a bind-specific
 * model, and preferences come from an ImplPreferencesHelper provider. injectMembers delegates to
 * the public injectPresenter, which does the null check and both assignments in a fixed order. The
 * static helper sets only the preferences field.
 */
package com.dormevan.ccy.ui.main.presenter;

import com.dormevan.ccy.base.RxPresenter_MembersInjector;
import com.dormevan.ccy.ui.main.model.WithdrawModel;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a BindWxAccountPresenter after it is constructed. The model goes through the base-class
 * injector, then implPreferencesHelper is set.
 */
public final class BindWxAccountPresenterMembersInjector implements MembersInjector<BindWxAccountPresenter> {
    /**
     * The model type is WithdrawModel. This provider goes to RxPresenter_MembersInjector rather
     * than being read here.
     */
    private final Provider<WithdrawModel> modelProvider;

    /**
     * Read once per injection into implPreferencesHelper. Sharing depends on the provider's scope.
     */
    private final Provider<ImplPreferencesHelper> prefsHelperProvider;

    public BindWxAccountPresenterMembersInjector(
      Provider<WithdrawModel> modelProvider,
      Provider<ImplPreferencesHelper> prefsHelperProvider) {
    // These asserts run only when assertions are enabled. With them off, a null provider fails
    // later, at injection time.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert prefsHelperProvider != null;
    this.prefsHelperProvider = prefsHelperProvider;
  }

  /**
   * Static entry point that only forwards to the constructor.
   */
  public static MembersInjector<BindWxAccountPresenter> create(
      Provider<WithdrawModel> modelProvider,
      Provider<ImplPreferencesHelper> prefsHelperProvider) {
    return new BindWxAccountPresenterMembersInjector(modelProvider, prefsHelperProvider);
  }

  /**
   * All the work is in injectPresenter, so both methods behave the same on any input.
   */
  @Override
  public void injectMembers(BindWxAccountPresenter instance) {
    injectPresenter(instance);
  }

  /**
   * Public, so callers can run the full injection directly. It does the same null check as
   * injectMembers.
   */
  public void injectPresenter(BindWxAccountPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection runs before this class's own field is set.
    RxPresenter_MembersInjector.injectMModel(instance, modelProvider);
    // Set last. If the model injection throws, this field stays unset.
    instance.implPreferencesHelper = prefsHelperProvider.get();
  }

  /**
   * Unlike injectPresenter, this does not check instance for null, so a null instance throws on
   * the assignment.
   */
  public static void injectImplPreferencesHelper(
    BindWxAccountPresenter instance, Provider<ImplPreferencesHelper> implPreferencesHelperProvider) {
    // Sets only this one field and leaves the model as it is.
    instance.implPreferencesHelper = implPreferencesHelperProvider.get();
  }
}
