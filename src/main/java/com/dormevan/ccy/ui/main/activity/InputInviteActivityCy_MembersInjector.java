/*
 * Injects an InputInviteActivityCy with its InputInvitePresenter. After a null check,
 * injectMembers forwards the single stored provider to
 * BaseActivity_MembersInjector.injectMPresenter, the same base-class step the other
 * presenter-backed activities here use.
 */
package com.dormevan.ccy.ui.main.activity;

import com.dormevan.ccy.base.BaseActivity_MembersInjector;
import com.dormevan.ccy.ui.main.presenter.InputInvitePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InputInviteActivityCy_MembersInjector implements MembersInjector<InputInviteActivityCy> {
  private final Provider<InputInvitePresenter> presenterProvider;

  public InputInviteActivityCy_MembersInjector(Provider<InputInvitePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Equivalent to the constructor, returning the MembersInjector interface type.
   */
  public static MembersInjector<InputInviteActivityCy> create(
      Provider<InputInvitePresenter> presenterProvider) {
    return new InputInviteActivityCy_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InputInviteActivityCy instance) {
    if (instance == null) {
      // A null activity stops injection before the provider is consulted.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
