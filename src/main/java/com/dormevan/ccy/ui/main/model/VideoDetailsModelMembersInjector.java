/*
 * Sets VideoDetailsModel.apiService after VideoDetailsModelFactory has constructed the model.
 */
package com.dormevan.ccy.ui.main.model;

import com.dormevan.ccy.api.ApiService;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets VideoDetailsModel.apiService from the provider; each injected instance triggers its own get().
 */
public final class VideoDetailsModelMembersInjector implements MembersInjector<VideoDetailsModel> {
  /**
   * Stored once and read on each injection. Whether the ApiService is shared depends on the
   * provider.
   */
  private final Provider<ApiService> apiServiceProvider;

  public VideoDetailsModelMembersInjector(Provider<ApiService> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<VideoDetailsModel> create(Provider<ApiService> apiServiceProvider) {
    return new VideoDetailsModelMembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(VideoDetailsModel instance) {
    // Rejects null even when assertions are disabled, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The direct assignment works because apiService is package-private and this class is in the
    // model's package.
    instance.apiService = apiServiceProvider.get();
  }
}
