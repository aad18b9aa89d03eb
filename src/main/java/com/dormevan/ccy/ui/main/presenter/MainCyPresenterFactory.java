/*
 * Creates MainCyPresenter objects on demand for Dagger. The factory holds a members injector and a
 * provider of the hosting activity. Every get call constructs a fresh presenter with that activity
 * and then applies member injection to it before handing it back.
 */
package com.dormevan.ccy.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainCyPresenterFactory implements Factory<MainCyPresenter> {
  private final MembersInjector<MainCyPresenter> membersInjector;

  private final Provider<RxAppCompatActivity> activityProvider;

  public MainCyPresenterFactory(
      MembersInjector<MainCyPresenter> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    // The asserts are ignored unless the JVM enables assertions, so null arguments can be stored
    // here.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public MainCyPresenter get() {
    // Member injection runs after the constructor, so injected fields are still unset during
    // construction.
    return MembersInjectors.injectMembers(
        membersInjector, new MainCyPresenter(activityProvider.get()));
  }

  public static Factory<MainCyPresenter> create(
      MembersInjector<MainCyPresenter> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new MainCyPresenterFactory(membersInjector, activityProvider);
  }
}
