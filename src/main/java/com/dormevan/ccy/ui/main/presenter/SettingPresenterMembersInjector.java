/*
 * Fills the field dependencies of a SettingPresenter that has already been constructed.
 * injectMembers delegates to injectFields. That method sets the base class's model through
 * RxPresenter_MembersInjector and then sets preferencesHelper, reading each value from its
 * provider at the time of the call. The factory calls this right after the constructor.
 */
package com.dormevan.ccy.ui.main.presenter;

import com.dormevan.ccy.base.RxPresenter_MembersInjector;
import com.dormevan.ccy.ui.main.model.MainModel;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingPresenterMembersInjector implements MembersInjector<SettingPresenter> {
    private final Provider<MainModel> modelProvider;

    private final Provider<ImplPreferencesHelper> preferencesProvider;

    public SettingPresenterMembersInjector(
            Provider<MainModel> modelProvider,
            Provider<ImplPreferencesHelper> preferencesProvider) {
        // These checks are assertions, so they only run when assertions are enabled. A null
        // provider otherwise surfaces at the first injection.
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public void injectMembers(SettingPresenter instance) {
        injectFields(instance);
    }

    public static MembersInjector<SettingPresenter> create(
            Provider<MainModel> modelProvider,
            Provider<ImplPreferencesHelper> preferencesProvider) {
        return new SettingPresenterMembersInjector(modelProvider, preferencesProvider);
    }

    public void injectFields(SettingPresenter instance) {
        // An explicit check gives a clear message instead of a failure deep inside the base-class
        // injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The model field belongs to the RxPresenter base class, so its injection goes through
        // that class's injector with the same provider.
        RxPresenter_MembersInjector.injectMModel(instance, modelProvider);
        // provider.get() runs on every injection. Whether presenters share one helper depends on
        // how the provider is scoped.
        instance.preferencesHelper = preferencesProvider.get();

    }

    /**
     * This static variant sets only preferencesHelper and has no null check, so a null instance
     * throws NullPointerException on the assignment.
     */
    public static void injectPreferences(
            SettingPresenter instance, Provider<ImplPreferencesHelper> preferencesProvider) {
        instance.preferencesHelper = preferencesProvider.get();
    }
}
