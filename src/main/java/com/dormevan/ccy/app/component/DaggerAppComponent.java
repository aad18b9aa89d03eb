/*
 * Wires the app-wide object graph by hand on Dagger's runtime classes. The builder takes the
 * ApiClient, and initialize wraps the API service and the preferences store in lazy
 * single-instance providers. The accessor methods only read those providers. The preferences
 * helper is created inside this component, not passed in through the builder.
 */
package com.dormevan.ccy.app.component;

import android.app.Application;

import com.dormevan.ccy.api.ApiService;
import com.dormevan.ccy.app.injector.module.ApiClient;
import com.dormevan.ccy.app.injector.module.AppModule;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;
import com.dormevan.ccy.utils.prefs.PreferencesHelper;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Implementation of AppComponent. Both bindings are Singleton, so each provider is wrapped in
 * DoubleCheck and hands out one instance for the life of the component.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Lazy: the ApiClient is first asked for its service on the first apiService() call, not when
   * the component is built.
   */
  private Provider<ApiService> provideApiServiceProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * apiClient must be set before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final ApiClient apiClient = builder.apiClient;
    // Created here because the builder carries only the ApiClient.
    final AppModule appModule = new AppModule();
    // checkNotNull turns a null service into an exception at the first get(). DoubleCheck caches
    // that first result, so every later call returns the same object.
    this.provideApiServiceProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        apiClient.provideApiService(), "Cannot return null from a non-@Nullable @Provides method"));
    // A single ImplPreferencesHelper is created, on the first preferencesHelper() call, and reused
    // afterwards.
    this.providePreferencesHelperProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        appModule.providePreferencesHelper(new ImplPreferencesHelper()),
        "Cannot return null from a non-@Nullable @Provides method"));
  }

  @Override
  public PreferencesHelper preferencesHelper() {
    return providePreferencesHelperProvider.get();
  }

  @Override
  public ApiService apiService() {
    return provideApiServiceProvider.get();
  }

  /**
   * Application declares no @Inject fields, so there is nothing to inject.
   */
  @Override
  public void inject(Application cyApplication) {
  }

  public static final class Builder {
    private ApiClient apiClient;

    private Builder() {
    }

    public AppComponent build() {
      // Fails at build time rather than leaving providers that hold a null client.
      if (apiClient == null) {
        throw new IllegalStateException(ApiClient.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder apiClient(ApiClient apiClient) {
      // A null client is rejected here, at the setter.
      this.apiClient = Preconditions.checkNotNull(apiClient);
      return this;
    }
  }
}
