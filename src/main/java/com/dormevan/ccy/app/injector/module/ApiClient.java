/*
 * Creates the API service once per ApiClient and reuses it afterwards. getApiService builds an
 * OkHttp client with a header interceptor and a Retrofit instance that uses RxJava2 call adapters
 * and fastjson conversion. provideApiService hands that same object to the app component.
 */
package com.dormevan.ccy.app.injector.module;

import android.content.Context;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.dormevan.ccy.api.ApiService;
import com.dormevan.ccy.app.AppConfig;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Builds the Retrofit ApiService on the base URL that AppConfig names. Every request carries the
 * stored user token in the "authorization" header, so the server knows the user on each call.
 */
@Module
public class ApiClient {
    private final Context context;
    /**
     * Null until the first getApiService() call, then kept for the life of this ApiClient.
     */
    private ApiService apiService;

    public ApiClient(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    public ApiService provideApiService() {
        return getApiService();
    }

    public ApiService getApiService() {
        if (apiService == null) {
            ImplPreferencesHelper prefs = new ImplPreferencesHelper();
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("authorization", prefs.getToken()).build()))
                    .build();
            apiService = new Retrofit.Builder()
                    .baseUrl(AppConfig.getBaseUrl(context))
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(Retrofit2ConverterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }
}
