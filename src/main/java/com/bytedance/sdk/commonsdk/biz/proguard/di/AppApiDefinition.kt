package com.bytedance.sdk.commonsdk.biz.proguard.di

import com.bytedance.sdk.commonsdk.biz.proguard.api.AiSearchApi
import com.bytedance.sdk.commonsdk.biz.proguard.api.AppRetrofitConfig
import com.bytedance.sdk.commonsdk.biz.proguard.network.ApiClient
import com.bytedance.sdk.commonsdk.biz.proguard.parameter.ParametersHolder
import com.bytedance.sdk.commonsdk.biz.proguard.scope.Scope

internal object AppApiDefinition : (Scope, ParametersHolder) -> AiSearchApi {
    /**
     * Ignores scope and params. Registered as a single, so all AiSearchApi users share this one
     * client's base URL and settings.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): AiSearchApi {
        return ApiClient.genRetrofitClient(
            AppRetrofitConfig(),
            "https://app-api.example:443/",
            60000L,
            10
        ).create(AiSearchApi::class.java)
    }
}
