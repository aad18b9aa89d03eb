/*
 * Supplies VideoDetailsPresenter instances for Dagger. get creates the presenter with the activity
 * from activityProvider and then hands it to the members injector, which sets the model
 * afterwards. The constructor asserts that both inputs are non-null when assertions are on. create
 * builds a factory from an injector and a provider.
 */
package com.dormevan.ccy.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VideoDetailsPresenter_Factory implements Factory<VideoDetailsPresenter> {
  private final MembersInjector<VideoDetailsPresenter> membersInjector;

  private final Provider<RxAppCompatActivity> activityProvider;

  public VideoDetailsPresenter_Factory(
      MembersInjector<VideoDetailsPresenter> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public VideoDetailsPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new VideoDetailsPresenter(activityProvider.get()));
  }

  public static Factory<VideoDetailsPresenter> create(
      MembersInjector<VideoDetailsPresenter> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new VideoDetailsPresenter_Factory(membersInjector, activityProvider);
  }
}
