/*
 * Fills BindPhoneModel.apiService from a provider after the model has been constructed.
 * BindPhoneModelFactory calls injectMembers on each new model it builds.
 */
package com.dormevan.ccy.ui.main.model;

import com.dormevan.ccy.api.ApiService;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets BindPhoneModel.apiService from the provider; each injected instance triggers its own get().
 */
public final class BindPhoneModelMembersInjector implements MembersInjector<BindPhoneModel> {
  /**
   * Not cached here, so whether models share one ApiService depends on the provider's scope.
   */
  private final Provider<ApiService> apiServiceProvider;

  public BindPhoneModelMembersInjector(Provider<ApiService> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<BindPhoneModel> create(Provider<ApiService> apiServiceProvider) {
    return new BindPhoneModelMembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(BindPhoneModel instance) {
    // The explicit check still rejects null when assertions are disabled and the constructor's
    // assert is skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is package-private, so this injector, which is in the same package, can set it
    // directly.
    instance.apiService = apiServiceProvider.get();
  }
}
