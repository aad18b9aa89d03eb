package com.dormevan.ccy.ui.main.model;

import com.dormevan.ccy.api.ApiService;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets FragmentModel2.apiService from the provider; each injected instance gets its own get()
 * call.
 */
public final class FragmentModelMembersInjector implements MembersInjector<FragmentModel2> {
  private final Provider<ApiService> apiServiceProvider;

  public FragmentModelMembersInjector(Provider<ApiService> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<FragmentModel2> create(Provider<ApiService> apiServiceProvider) {
    return new FragmentModelMembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(FragmentModel2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectApiService(
      FragmentModel2 instance, Provider<ApiService> apiServiceProvider) {
    // No null check here, unlike injectMembers, so a null instance fails on this field write.
    instance.apiService = apiServiceProvider.get();
  }
}
