/*
 * Sets WithdrawModel.apiService from an ApiService provider, with one get() per model injected.
 * Factories call injectMembers, while injectApiService sets the field on an object directly.
 */
package com.dormevan.ccy.ui.main.model;

import com.dormevan.ccy.api.ApiService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class WithdrawModelMembersInjector implements MembersInjector<WithdrawModel> {
  private final Provider<ApiService> apiServiceProvider;

  public WithdrawModelMembersInjector(Provider<ApiService> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<WithdrawModel> create(Provider<ApiService> apiServiceProvider) {
    return new WithdrawModelMembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(WithdrawModel instance) {
    // Only this path reports null with a message; the static method would throw a bare
    // NullPointerException instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectApiService(
      WithdrawModel instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
