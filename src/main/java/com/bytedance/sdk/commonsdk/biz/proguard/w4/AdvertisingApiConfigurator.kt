/*
 * Adds a Retrofit call adapter for AdvertisingApi methods that return Result. Those calls run
 * synchronously and get the raw response together with whichever body came back.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.w4

import com.bytedance.sdk.commonsdk.biz.proguard.api.AdvertisingApi
import com.bytedance.sdk.commonsdk.biz.proguard.http.BaseOkHttpConfigurator
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/** Configurator of AdvertisingApi: its calls run at once and hand back the raw HTTP result. */
class AdvertisingApiConfigurator : BaseOkHttpConfigurator() {
    override fun configureRetrofit(builder: Retrofit.Builder) {
        builder.addCallAdapterFactory(object : CallAdapter.Factory() {
            // Returning null for any other return type lets Retrofit fall through to its other
            // adapters.
            override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? =
                if (getRawType(returnType) != AdvertisingApi.Result::class.java) null
                else object : CallAdapter<ResponseBody, AdvertisingApi.Result> {
                    override fun responseType(): Type = ResponseBody::class.java
                    /**
                     * execute blocks the calling thread. For a non-2xx reply body() is null, so
                     * the error body is passed instead.
                     */
                    override fun adapt(call: Call<ResponseBody>): AdvertisingApi.Result =
                        call.execute().let { AdvertisingApi.Result(it.raw(), it.body() ?: it.errorBody()) }
                }
        })
    }
}
