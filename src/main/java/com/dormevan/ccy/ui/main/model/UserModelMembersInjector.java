package com.dormevan.ccy.ui.main.model;

import com.dormevan.ccy.api.ApiService;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets UserModel.apiService from the provider; the provider is asked once per injected instance.
 */
public final class UserModelMembersInjector implements MembersInjector<UserModel> {
  private final Provider<ApiService> apiServiceProvider;

  public UserModelMembersInjector(Provider<ApiService> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<UserModel> create(Provider<ApiService> apiServiceProvider) {
    return new UserModelMembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(UserModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectApiService(
      UserModel instance, Provider<ApiService> apiServiceProvider) {
    // No null check here, unlike injectMembers, so a null instance fails on this write.
    instance.apiService = apiServiceProvider.get();
  }
}
