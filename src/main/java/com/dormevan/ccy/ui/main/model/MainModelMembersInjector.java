/*
 * Sets MainModel.apiService from an ApiService provider, calling get() once for every model
 * injected. injectMembers is the path factories use, and injectApiService sets the field on a
 * given object.
 */
package com.dormevan.ccy.ui.main.model;

import com.dormevan.ccy.api.ApiService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MainModelMembersInjector implements MembersInjector<MainModel> {
  private final Provider<ApiService> apiServiceProvider;

  public MainModelMembersInjector(Provider<ApiService> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<MainModel> create(Provider<ApiService> apiServiceProvider) {
    return new MainModelMembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(MainModel instance) {
    // Null is rejected with a message here, whereas injectApiService would throw a bare
    // NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectApiService(
      MainModel instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
