/*
 * Fills the apiService field of a BindAlipayModel that already exists. Dagger calls create once
 * with an ApiService provider, then calls injectMembers on each new model, so every model reads
 * the provider at its own injection time.
 */
package com.dormevan.ccy.ui.main.model;

import com.dormevan.ccy.api.ApiService;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets BindAlipayModel.apiService from the provider; each injected instance triggers its own get().
 */
public final class BindAlipayModelMembersInjector implements MembersInjector<BindAlipayModel> {
  /**
   * Read once per injectMembers call and never cached here, so scope and reuse are decided by the
   * provider that is passed in.
   */
  private final Provider<ApiService> apiServiceProvider;

  public BindAlipayModelMembersInjector(Provider<ApiService> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Static entry point that only wraps the constructor, so it has the same non-null precondition
   * on the provider.
   */
  public static MembersInjector<BindAlipayModel> create(Provider<ApiService> apiServiceProvider) {
    return new BindAlipayModelMembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(BindAlipayModel instance) {
    // The null check is explicit because the constructor's assert only runs when assertions are
    // enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct assignment works because apiService has no access modifier and this class is in the
    // same package as the model.
    instance.apiService = apiServiceProvider.get();
  }
}
