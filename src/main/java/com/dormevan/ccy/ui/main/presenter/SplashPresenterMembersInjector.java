package com.dormevan.ccy.ui.main.presenter;

import com.dormevan.ccy.base.RxPresenter_MembersInjector;
import com.dormevan.ccy.ui.main.model.MainModel;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills SplashPresenter's injected fields after construction. mModel goes through the base-class
 * injector, then preferencesHelper is set.
 */
public final class SplashPresenterMembersInjector implements MembersInjector<SplashPresenter> {
    private final Provider<MainModel> modelProvider;

    private final Provider<ImplPreferencesHelper> preferencesProvider;

    public SplashPresenterMembersInjector(
            Provider<MainModel> modelProvider,
            Provider<ImplPreferencesHelper> preferencesProvider) {
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public void injectMembers(SplashPresenter instance) {
        injectFields(instance);
    }

    public static MembersInjector<SplashPresenter> create(
            Provider<MainModel> modelProvider,
            Provider<ImplPreferencesHelper> preferencesProvider) {
        return new SplashPresenterMembersInjector(modelProvider, preferencesProvider);
    }

    /**
     * A null instance throws instead of being skipped, so the failure shows up at injection time.
     * mModel is set before preferencesHelper.
     */
    public void injectFields(SplashPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        RxPresenter_MembersInjector.injectMModel(instance, modelProvider);
        instance.preferencesHelper = preferencesProvider.get();

    }

    /**
     * Sets only preferencesHelper and leaves mModel untouched. A null instance throws on the
     * assignment.
     */
    public static void injectPreferences(
            SplashPresenter instance, Provider<ImplPreferencesHelper> preferencesProvider) {
        instance.preferencesHelper = preferencesProvider.get();
    }
}
