/*
 * Injects the VideoDetailsModel into a VideoDetailsPresenter through RxPresenter_MembersInjector,
 * which is the only injected field here. A null instance is rejected with a NullPointerException
 * before the provider is used.
 */
package com.dormevan.ccy.ui.main.presenter;

import com.dormevan.ccy.base.RxPresenter_MembersInjector;
import com.dormevan.ccy.ui.main.model.VideoDetailsModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDetailsPresenter_MembersInjector
    implements MembersInjector<VideoDetailsPresenter> {
  private final Provider<VideoDetailsModel> modelProvider;

  public VideoDetailsPresenter_MembersInjector(Provider<VideoDetailsModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<VideoDetailsPresenter> create(
      Provider<VideoDetailsModel> modelProvider) {
    return new VideoDetailsPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(VideoDetailsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxPresenter_MembersInjector.injectMModel(instance, modelProvider);
  }
}
