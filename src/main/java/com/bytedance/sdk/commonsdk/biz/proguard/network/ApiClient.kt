package com.bytedance.sdk.commonsdk.biz.proguard.network

import com.bytedance.sdk.commonsdk.biz.proguard.http.BaseOkHttpConfigurator
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/** Builds the maker's Retrofit clients: OkHttp with the configurator's hooks, Moshi for JSON. */
object ApiClient {
    @JvmStatic
    val moshi: Moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()

    /** timeoutMs applies to connect, read and write; 0 or less (or bit 4 of defaults) keeps 10 s. */
    @JvmStatic
    fun genRetrofitClient(configurator: BaseOkHttpConfigurator, baseUrl: String, timeoutMs: Long, defaults: Int): Retrofit {
        val timeout = if (timeoutMs <= 0 || defaults and 4 != 0) 10_000L else timeoutMs
        val client = OkHttpClient.Builder()
            .connectTimeout(timeout, TimeUnit.MILLISECONDS)
            .readTimeout(timeout, TimeUnit.MILLISECONDS)
            .writeTimeout(timeout, TimeUnit.MILLISECONDS)
            .also { configurator.configureBuilder(it) }
            .build()
        return Retrofit.Builder().baseUrl(baseUrl).client(client)
            .also { configurator.configureRetrofit(it) }
            .build()
    }
}
