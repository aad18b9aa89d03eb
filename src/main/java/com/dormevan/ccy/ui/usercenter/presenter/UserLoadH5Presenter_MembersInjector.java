/*
 * Fills the inherited model field of UserLoadH5Presenter. It holds a UserLoadH5Model provider, and
 * injectMembers passes that provider to the RxPresenter injector, so the factory must run it after
 * construction before the presenter uses its model.
 */
package com.dormevan.ccy.ui.usercenter.presenter;

import dagger.MembersInjector;

import com.dormevan.ccy.base.RxPresenter_MembersInjector;
import com.dormevan.ccy.ui.usercenter.model.UserLoadH5Model;

import javax.inject.Provider;

public final class UserLoadH5Presenter_MembersInjector
    implements MembersInjector<UserLoadH5Presenter> {
  private final Provider<UserLoadH5Model> modelProvider;

  public UserLoadH5Presenter_MembersInjector(Provider<UserLoadH5Model> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<UserLoadH5Presenter> create(Provider<UserLoadH5Model> modelProvider) {
    return new UserLoadH5Presenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(UserLoadH5Presenter instance) {
    // A null target fails at once with an exception instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxPresenter_MembersInjector.injectMModel(instance, modelProvider);
  }
}
