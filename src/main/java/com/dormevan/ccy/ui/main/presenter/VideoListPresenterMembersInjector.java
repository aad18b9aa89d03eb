/*
 * Completes a VideoListPresenter by setting only its base-class model, through RxPresenter's
 * injector with a FragmentModel provider; no other field is injected.
 */
package com.dormevan.ccy.ui.main.presenter;

import com.dormevan.ccy.base.RxPresenter_MembersInjector;
import com.dormevan.ccy.ui.main.model.FragmentModel;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Injects only mModel into VideoListPresenter, taking it from the FragmentModel provider.
 */
public final class VideoListPresenterMembersInjector implements MembersInjector<VideoListPresenter> {
  /**
   * Forwarded as is; this class never calls get() on it.
   */
  private final Provider<FragmentModel> modelProvider;

  public VideoListPresenterMembersInjector(Provider<FragmentModel> modelProvider) {
    // Checked only with assertions enabled.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  /**
   * A new injector per call.
   */
  public static MembersInjector<VideoListPresenter> create(Provider<FragmentModel> modelProvider) {
    return new VideoListPresenterMembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(VideoListPresenter instance) {
    // A null target fails fast here with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This is the whole injection for this presenter.
    RxPresenter_MembersInjector.injectMModel(instance, modelProvider);
  }
}
