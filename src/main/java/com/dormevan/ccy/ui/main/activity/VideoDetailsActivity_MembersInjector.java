/*
 * Injects a VideoDetailsActivity with a VideoDetailsPresenter and an ImplPreferencesHelper.
 * injectMembers refuses a null activity and gives the presenter provider to
 * BaseActivity_MembersInjector.injectMPresenter. It then resolves the preferences provider into
 * preferencesHelper via injectPreferences, which works without an injector instance.
 */
package com.dormevan.ccy.ui.main.activity;

import com.dormevan.ccy.base.BaseActivity_MembersInjector;
import com.dormevan.ccy.ui.main.presenter.VideoDetailsPresenter;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VideoDetailsActivity_MembersInjector implements MembersInjector<VideoDetailsActivity> {
  private final Provider<VideoDetailsPresenter> presenterProvider;

  private final Provider<ImplPreferencesHelper> preferencesProvider;

  public VideoDetailsActivity_MembersInjector(Provider<VideoDetailsPresenter> presenterProvider,
      Provider<ImplPreferencesHelper> preferencesProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<VideoDetailsActivity> create(
      Provider<VideoDetailsPresenter> presenterProvider,
      Provider<ImplPreferencesHelper> preferencesProvider) {
    // Same order as the constructor, presenter provider then preferences provider; swapping them
    // would not compile because their types differ.
    return new VideoDetailsActivity_MembersInjector(presenterProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(VideoDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    // Runs only if the presenter step returns normally; an exception there leaves
    // preferencesHelper unset.
    injectPreferences(instance, preferencesProvider);
  }

  public static void injectPreferences(
      VideoDetailsActivity instance, Provider<ImplPreferencesHelper> preferencesProvider) {
    instance.preferencesHelper = preferencesProvider.get();
  }
}
