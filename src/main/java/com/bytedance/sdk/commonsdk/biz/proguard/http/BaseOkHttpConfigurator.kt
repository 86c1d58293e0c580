/*
 * Supplies the two hooks ApiClient.genRetrofitClient calls after the timeouts are set:
 * interceptors for the OkHttp builder and converters for the Retrofit builder; subclasses may
 * override either.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.http

import com.bytedance.sdk.commonsdk.biz.proguard.interceptor.BaseUrlInterceptor
import com.bytedance.sdk.commonsdk.biz.proguard.interceptor.HeadersInterceptor
import com.bytedance.sdk.commonsdk.biz.proguard.interceptor.TimeoutInterceptor
import com.bytedance.sdk.commonsdk.biz.proguard.logging.HttpLogInterceptor
import com.bytedance.sdk.commonsdk.biz.proguard.network.ApiClient
import com.bytedance.sdk.commonsdk.biz.proguard.network.EnvelopeConverterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** Hooks of ApiClient.genRetrofitClient: the maker's interceptors and the JSON converters. */
open class BaseOkHttpConfigurator {
    open fun configureBuilder(builder: OkHttpClient.Builder) {
        // Interceptors run in the order added, so the shared headers are set before the base URL
        // and timeout interceptors see the request.
        builder.addInterceptor(HeadersInterceptor(HeaderStore.headers))
            .addInterceptor(BaseUrlInterceptor())
            .addInterceptor(TimeoutInterceptor())
            .addInterceptor(HttpLogInterceptor())
    }

    open fun configureRetrofit(builder: Retrofit.Builder) {
        // Retrofit asks factories in order; the envelope factory declines @ResponseFlag calls, so
        // only those fall through to the plain Moshi converter.
        builder.addConverterFactory(EnvelopeConverterFactory(ApiClient.moshi))
            .addConverterFactory(MoshiConverterFactory.create(ApiClient.moshi))
    }
}
