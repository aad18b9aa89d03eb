/*
 * Retrofit interface with one call that POSTs a caller-built body to a root-relative path and
 * emits a BaseEntity.
 */
package com.dormevan.ccy.api;

import com.dormevan.ccy.base.BaseEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BigDataApiService {

    @POST("/apis/v1/dataprobe")
    Flowable<BaseEntity> statistics(@Body RequestBody body);
}
