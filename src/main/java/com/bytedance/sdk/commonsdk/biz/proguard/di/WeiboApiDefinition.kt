package com.bytedance.sdk.commonsdk.biz.proguard.di

import com.bytedance.sdk.commonsdk.biz.proguard.api.HotSearchApi
import com.bytedance.sdk.commonsdk.biz.proguard.api.WeiboOkHttpConfigurator
import com.bytedance.sdk.commonsdk.biz.proguard.config.ApiConfig
import com.bytedance.sdk.commonsdk.biz.proguard.network.ApiClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Retrofit client for weibo.com
 */
internal object WeiboApiDefinition : (Scope, DefinitionParameters) -> HotSearchApi {
    /**
     * Ignores scope and params. apiModule registers this as a single, so the client is built once
     * and every HotSearchApi consumer shares it.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): HotSearchApi {
        return ApiClient.genRetrofitClient(
            WeiboOkHttpConfigurator(),
            ApiConfig.baseUrl,
            0L,
            14
        ).create(HotSearchApi::class.java)
    }
}
