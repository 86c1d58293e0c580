/*
 * Supplies the AiSearchApi implementation by passing AppRetrofitConfig, ApiConfig.baseUrl and two
 * fixed values to ApiClient.genRetrofitClient, then asking the returned client to create the
 * interface proxy. Scope and params are never read.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.di

import com.bytedance.sdk.commonsdk.biz.proguard.api.AiSearchApi
import com.bytedance.sdk.commonsdk.biz.proguard.api.AppRetrofitConfig
import com.bytedance.sdk.commonsdk.biz.proguard.config.ApiConfig
import com.bytedance.sdk.commonsdk.biz.proguard.network.ApiClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AppApiDefinition : (Scope, DefinitionParameters) -> AiSearchApi {
    override fun invoke(scope: Scope, params: DefinitionParameters): AiSearchApi {
        return ApiClient.genRetrofitClient(
            AppRetrofitConfig(),
            ApiConfig.baseUrl,
            60000L,
            10
        ).create(AiSearchApi::class.java)
    }
}
