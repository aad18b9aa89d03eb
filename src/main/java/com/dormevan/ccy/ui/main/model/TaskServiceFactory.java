package com.dormevan.ccy.ui.main.model;

import com.dormevan.ccy.api.ApiService;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets TaskRepositoryFactory.apiService from the provider; each injected instance triggers its own get().
 */
public final class TaskServiceFactory implements MembersInjector<TaskRepositoryFactory> {
  private final Provider<ApiService> apiServiceProvider;

  public TaskServiceFactory(Provider<ApiService> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<TaskRepositoryFactory> create(Provider<ApiService> apiServiceProvider) {
    return new TaskServiceFactory(apiServiceProvider);
  }

  @Override
  public void injectMembers(TaskRepositoryFactory instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
  }
}
