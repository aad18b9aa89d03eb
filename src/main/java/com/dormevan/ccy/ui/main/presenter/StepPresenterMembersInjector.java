/*
 * Fills a constructed StepPresenter's dependencies. The only one is the base-class model, which is
 * set through RxPresenter_MembersInjector from modelProvider. Unlike the splash and setting
 * injectors, it sets no preferences helper.
 */
package com.dormevan.ccy.ui.main.presenter;

import com.dormevan.ccy.base.RxPresenter_MembersInjector;
import com.dormevan.ccy.ui.main.model.StepModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StepPresenterMembersInjector implements MembersInjector<StepPresenter> {
    private final Provider<StepModel> modelProvider;

    public StepPresenterMembersInjector(
            Provider<StepModel> modelProvider) {
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public void injectMembers(StepPresenter instance) {
        injectFields(instance);
    }

    public static MembersInjector<StepPresenter> create(
            Provider<StepModel> modelProvider) {
        return new StepPresenterMembersInjector(modelProvider);
    }

    public void injectFields(StepPresenter instance) {
        // An explicit check gives a clear message before delegating to the base-class injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The model is read from the provider at injection time and stored in the RxPresenter base
        // class.
        RxPresenter_MembersInjector.injectMModel(instance, modelProvider);
    }
}
