/*
 * Assigns the injected apiService field of LoginModel instances. Factories call injectMembers on a
 * freshly built model, while injectApiService sets the field on a given object directly.
 */
package com.dormevan.ccy.ui.main.model;

import com.dormevan.ccy.api.ApiService;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets LoginModel.apiService from the provider, calling get() once for each instance injected.
 */
public final class LoginModelMembersInjector implements MembersInjector<LoginModel> {
  private final Provider<ApiService> apiServiceProvider;

  public LoginModelMembersInjector(Provider<ApiService> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<LoginModel> create(Provider<ApiService> apiServiceProvider) {
    return new LoginModelMembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(LoginModel instance) {
    // Null is rejected here with a message; injectApiService performs no such check and would
    // throw a bare NullPointerException on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectApiService(
      LoginModel instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
