/*
 * Sets TaskModel.apiService from an ApiService provider, with one get() call per model injected.
 * Factories use injectMembers, and injectApiService sets the field on an already built model.
 */
package com.dormevan.ccy.ui.main.model;

import com.dormevan.ccy.api.ApiService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TaskModelMembersInjector implements MembersInjector<TaskModel> {
  private final Provider<ApiService> apiServiceProvider;

  public TaskModelMembersInjector(Provider<ApiService> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<TaskModel> create(Provider<ApiService> apiServiceProvider) {
    return new TaskModelMembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(TaskModel instance) {
    // Only this path reports null with a message; injectApiService would fail with a bare
    // NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectApiService(
      TaskModel instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
