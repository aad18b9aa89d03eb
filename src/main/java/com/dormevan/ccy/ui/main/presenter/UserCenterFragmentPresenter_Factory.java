/*
 * Creates UserCenterFragmentPresenter instances for Dagger. get builds the presenter with the
 * fragment supplied by fragmentProvider and then runs the members injector over it, so the model
 * and preferencesHelper are filled only after construction. With assertions enabled, the
 * constructor rejects a null injector or provider. create returns a new factory wired with the
 * same two inputs.
 */
package com.dormevan.ccy.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserCenterFragmentPresenter_Factory
    implements Factory<UserCenterFragmentPresenter> {
  private final MembersInjector<UserCenterFragmentPresenter> membersInjector;

  private final Provider<RxFragment> fragmentProvider;

  public UserCenterFragmentPresenter_Factory(
      MembersInjector<UserCenterFragmentPresenter> membersInjector,
      Provider<RxFragment> fragmentProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public UserCenterFragmentPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new UserCenterFragmentPresenter(fragmentProvider.get()));
  }

  public static Factory<UserCenterFragmentPresenter> create(
      MembersInjector<UserCenterFragmentPresenter> membersInjector,
      Provider<RxFragment> fragmentProvider) {
    return new UserCenterFragmentPresenter_Factory(membersInjector, fragmentProvider);
  }
}
