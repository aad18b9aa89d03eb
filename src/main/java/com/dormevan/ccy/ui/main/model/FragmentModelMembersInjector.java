/*
 * Fills the injected apiService field of a FragmentModel after construction, with an instance
 * method used by factories and a static method that sets the field on its own.
 */
package com.dormevan.ccy.ui.main.model;

import com.dormevan.ccy.api.ApiService;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets FragmentModel.apiService from the provider; each injected instance gets its own get()
 * call.
 */
public final class FragmentModelMembersInjector implements MembersInjector<FragmentModel> {
  private final Provider<ApiService> apiServiceProvider;

  public FragmentModelMembersInjector(Provider<ApiService> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<FragmentModel> create(Provider<ApiService> apiServiceProvider) {
    return new FragmentModelMembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(FragmentModel instance) {
    // This path rejects null with an explicit message; the static injectApiService below has no
    // such check, so a null instance fails there with a plain NullPointerException on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectApiService(
      FragmentModel instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
