/*
 * Provides a TestActivity with a TestPresenter. It keeps the provider handed to create and passes
 * it to BaseActivity_MembersInjector.injectMPresenter whenever injectMembers runs on a non-null
 * activity.
 */
package com.dormevan.ccy.ui.main.activity;

import com.dormevan.ccy.base.BaseActivity_MembersInjector;
import com.dormevan.ccy.ui.main.presenter.TestPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TestActivity_MembersInjector implements MembersInjector<TestActivity> {
  private final Provider<TestPresenter> presenterProvider;

  public TestActivity_MembersInjector(Provider<TestPresenter> presenterProvider) {
    assert presenterProvider != null;
    // Kept unresolved, so a presenter is obtained only when injection happens.
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TestActivity> create(
      Provider<TestPresenter> presenterProvider) {
    return new TestActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TestActivity instance) {
    if (instance == null) {
      // The explicit message names the cause before any shared step runs.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
