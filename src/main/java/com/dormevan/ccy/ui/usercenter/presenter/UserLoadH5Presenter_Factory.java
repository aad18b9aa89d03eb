/*
 * Supplies UserLoadH5Presenter instances to the dependency graph: create wraps a members injector,
 * and get builds a fresh presenter on every call, then injects its fields.
 */
package com.dormevan.ccy.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserLoadH5Presenter_Factory implements Factory<UserLoadH5Presenter> {
  private final MembersInjector<UserLoadH5Presenter> membersInjector;

  public UserLoadH5Presenter_Factory(MembersInjector<UserLoadH5Presenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UserLoadH5Presenter get() {
    // The constructor takes no arguments, so the model field reaches the presenter only through
    // this injection step.
    return MembersInjectors.injectMembers(membersInjector, new UserLoadH5Presenter());
  }

  public static Factory<UserLoadH5Presenter> create(MembersInjector<UserLoadH5Presenter> membersInjector) {
    return new UserLoadH5Presenter_Factory(membersInjector);
  }
}
