/*
 * Supplies VideoListPresenter for Dagger. get() builds one with the current RxFragment from the
 * provider and returns it only after the members injector has set its fields. No instance is
 * cached, so every get() yields a distinct presenter.
 */
package com.dormevan.ccy.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxFragment;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for VideoListPresenter: builds it from the RxFragment provider, then runs field
 * injection on the new instance.
 */
public final class VideoListPresenterFactory implements Factory<VideoListPresenter> {
  /**
   * Applied to each new presenter before get() returns.
   */
  private final MembersInjector<VideoListPresenter> membersInjector;

  /**
   * Read once per get().
   */
  private final Provider<RxFragment> rxFragmentProvider;

  public VideoListPresenterFactory(
      MembersInjector<VideoListPresenter> membersInjector,
      Provider<RxFragment> rxFragmentProvider) {
    // Assertions only; disabled assertions let null through.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert rxFragmentProvider != null;
    this.rxFragmentProvider = rxFragmentProvider;
  }

  @Override
  public VideoListPresenter get() {
    // Each call builds a new presenter, and injected fields stay null while its constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector, new VideoListPresenter(rxFragmentProvider.get()));
  }

  /**
   * Same as the constructor.
   */
  public static Factory<VideoListPresenter> create(
      MembersInjector<VideoListPresenter> membersInjector,
      Provider<RxFragment> rxFragmentProvider) {
    return new VideoListPresenterFactory(membersInjector, rxFragmentProvider);
  }
}
