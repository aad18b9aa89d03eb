/*
 * Sets the injected members of a MainPresenter. Here injectMembers does the work itself: it
 * rejects a null instance, gives modelProvider to RxPresenter_MembersInjector.injectMModel for the
 * base MainModel, and then assigns preferencesHelper a fresh instance from its provider. The
 * static helper sets only preferencesHelper.
 */
package com.dormevan.ccy.ui.main.presenter;

import com.dormevan.ccy.base.RxPresenter_MembersInjector;
import com.dormevan.ccy.ui.main.model.MainModel;
import com.dormevan.ccy.utils.prefs.NoClearSPHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenterMembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<MainModel> modelProvider;

  private final Provider<NoClearSPHelper> preferencesHelperProvider;

  public MainPresenterMembersInjector(
      Provider<MainModel> modelProvider,
      Provider<NoClearSPHelper> preferencesHelperProvider) {
    // These null checks run only with assertions enabled; without them a null provider fails only
    // when injectMembers calls get() on it.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<MainPresenter> create(
      Provider<MainModel> modelProvider,
      Provider<NoClearSPHelper> preferencesHelperProvider) {
    return new MainPresenterMembersInjector(modelProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxPresenter_MembersInjector.injectMModel(instance, modelProvider);
    // This direct write needs MainPresenter.preferencesHelper to stay non-private and visible from
    // this package.
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  /**
   * This helper has no null check, so a null instance throws NullPointerException at the
   * assignment.
   */
  public static void injectPreferencesHelper(
      MainPresenter instance, Provider<NoClearSPHelper> preferencesHelperProvider) {
    instance.preferencesHelper = preferencesHelperProvider.get();
  }
}
