/*
 * Sets StepModel.apiService after construction, on behalf of StepModelFactory.get().
 */
package com.dormevan.ccy.ui.main.model;

import com.dormevan.ccy.api.ApiService;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets StepModel.apiService from the provider; each injected instance gets its own get()
 * call.
 */
public final class StepModelMembersInjector implements MembersInjector<StepModel> {
  /**
   * Not cached here, so whether models share one ApiService depends on the provider's scope.
   */
  private final Provider<ApiService> apiServiceProvider;

  public StepModelMembersInjector(Provider<ApiService> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<StepModel> create(Provider<ApiService> apiServiceProvider) {
    return new StepModelMembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(StepModel instance) {
    // The explicit null check still applies when assertions are off and the constructor's assert
    // is skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The assignment relies on apiService being package-private and on this injector sharing the
    // model's package.
    instance.apiService = apiServiceProvider.get();
  }
}
