/*
 * Sets the injected members of a BodyDataPresenter after it is built. injectMembers delegates to
 * injectPresenter, which rejects a null instance and then gives modelProvider to
 * RxPresenter_MembersInjector.injectMModel to fill the base presenter's model.
 */
package com.dormevan.ccy.ui.main.presenter;

import com.dormevan.ccy.base.RxPresenter_MembersInjector;
import com.dormevan.ccy.ui.main.model.BodyDataModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BodyDataPresenterMembersInjector implements MembersInjector<BodyDataPresenter> {
    private final Provider<BodyDataModel> modelProvider;

    public BodyDataPresenterMembersInjector(Provider<BodyDataModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<BodyDataPresenter> create(Provider<BodyDataModel> modelProvider) {
    return new BodyDataPresenterMembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(BodyDataPresenter instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(BodyDataPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the model is set here, because BodyDataPresenter declares no @Inject fields of its own.
    RxPresenter_MembersInjector.injectMModel(instance, modelProvider);
  }
}
