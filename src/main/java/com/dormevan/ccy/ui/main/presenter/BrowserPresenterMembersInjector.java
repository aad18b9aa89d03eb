/*
 * Sets the injected members of a BrowserPresenter after construction. injectMembers delegates to
 * injectPresenter, which rejects a null instance and hands modelProvider to
 * RxPresenter_MembersInjector.injectMModel so the TaskModel lands in the base presenter.
 */
package com.dormevan.ccy.ui.main.presenter;

import com.dormevan.ccy.base.RxPresenter_MembersInjector;
import com.dormevan.ccy.ui.main.model.TaskModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowserPresenterMembersInjector implements MembersInjector<BrowserPresenter> {
    private final Provider<TaskModel> modelProvider;

    public BrowserPresenterMembersInjector(Provider<TaskModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<BrowserPresenter> create(Provider<TaskModel> modelProvider) {
    return new BrowserPresenterMembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(BrowserPresenter instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(BrowserPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The model is the only member set, because BrowserPresenter has no @Inject fields of its own.
    RxPresenter_MembersInjector.injectMModel(instance, modelProvider);
  }
}
