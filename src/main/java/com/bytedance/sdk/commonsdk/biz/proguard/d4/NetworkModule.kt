package com.bytedance.sdk.commonsdk.biz.proguard.d4

import com.welsalia.common.net.AhzyApi
import com.bytedance.sdk.commonsdk.biz.proguard.api.AdvertisingApi
import com.bytedance.sdk.commonsdk.biz.proguard.config.ApiConfig
import com.bytedance.sdk.commonsdk.biz.proguard.http.BaseOkHttpConfigurator
import com.bytedance.sdk.commonsdk.biz.proguard.network.ApiClient
import com.bytedance.sdk.commonsdk.biz.proguard.w4.AdvertisingApiConfigurator
import com.squareup.moshi.Moshi
import org.koin.dsl.module

/**
 * Both API interfaces and the Moshi instance are singles, so each injection of one of these
 * types gets the same object.
 */
val networkModule = module {
    // AhzyApi and AdvertisingApi use the same base URL and the same trailing arguments; they
    // differ in the first argument, BaseOkHttpConfigurator versus AdvertisingApiConfigurator.
    single<AhzyApi> {
        ApiClient.genRetrofitClient(BaseOkHttpConfigurator(), ApiConfig.baseUrl, 0L, 14).create(AhzyApi::class.java)
    }
    single<AdvertisingApi> {
        ApiClient.genRetrofitClient(AdvertisingApiConfigurator(), ApiConfig.baseUrl, 0L, 14).create(AdvertisingApi::class.java)
    }
    // Returns the existing ApiClient.moshi, so every injection of Moshi yields that object rather
    // than a newly built one.
    single<Moshi> { ApiClient.moshi }
}
