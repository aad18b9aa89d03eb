/*
 * Completes a SettingCyPresenter after its constructor. injectMembers delegates to injectFields,
 * which checks for null, sends the MainModel provider through RxPresenter's injector to set
 * mModel, and then assigns preferencesHelper. SettingCyPresenterFactory runs its injector only
 * after building the presenter, so both fields are null while the constructor runs.
 */
package com.dormevan.ccy.ui.main.presenter;

import com.dormevan.ccy.base.RxPresenter_MembersInjector;
import com.dormevan.ccy.ui.main.model.MainModel;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills SettingCyPresenter's injected fields after construction. mModel goes through the base-class
 * injector, then preferencesHelper is set.
 */
public final class SettingCyPresenterMembersInjector implements MembersInjector<SettingCyPresenter> {
    /**
     * Given to the base-class injector; this class never calls get() on it itself.
     */
    private final Provider<MainModel> modelProvider;

    private final Provider<ImplPreferencesHelper> preferencesProvider;

    public SettingCyPresenterMembersInjector(
            Provider<MainModel> modelProvider,
            Provider<ImplPreferencesHelper> preferencesProvider) {
        // Checked only when assertions are enabled.
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public void injectMembers(SettingCyPresenter instance) {
        // All logic lives in injectFields, which is also public, so both paths behave the same.
        injectFields(instance);
    }

    /**
     * Returns a new injector on every call.
     */
    public static MembersInjector<SettingCyPresenter> create(
            Provider<MainModel> modelProvider,
            Provider<ImplPreferencesHelper> preferencesProvider) {
        return new SettingCyPresenterMembersInjector(modelProvider, preferencesProvider);
    }

    /**
     * A null instance throws instead of being skipped, so the failure shows up at injection time.
     * mModel is set before preferencesHelper.
     */
    public void injectFields(SettingCyPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Because mModel is set first, a throwing model provider leaves preferencesHelper null.
        RxPresenter_MembersInjector.injectMModel(instance, modelProvider);
        // One get() per injection; sharing depends on the provider's scope.
        instance.preferencesHelper = preferencesProvider.get();

    }

    /**
     * Sets only preferencesHelper and leaves mModel untouched. There is no null check, so a null
     * instance throws on the assignment.
     */
    public static void injectPreferences(
            SettingCyPresenter instance, Provider<ImplPreferencesHelper> preferencesProvider) {
        instance.preferencesHelper = preferencesProvider.get();
    }
}
