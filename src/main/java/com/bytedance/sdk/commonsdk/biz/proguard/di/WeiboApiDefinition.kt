package com.bytedance.sdk.commonsdk.biz.proguard.di

import com.bytedance.sdk.commonsdk.biz.proguard.api.HotSearchApi as MyApi
import com.bytedance.sdk.commonsdk.biz.proguard.api.WeiboOkHttpConfigurator
import com.bytedance.sdk.commonsdk.biz.proguard.config.ApiConfig
import com.bytedance.sdk.commonsdk.biz.proguard.network.ApiClient
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.scope.Scope

/**
 * Retrofit client for weibo.com
 */
internal object WeiboApiDefinition : (Scope, ParametersHolder) -> MyApi {
    /**
     * Ignores scope and params. apiModule registers this as a single, so the client is built once
     * and every MyApi consumer shares it.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): MyApi {
        return ApiClient.genRetrofitClient(
            WeiboOkHttpConfigurator(),
            ApiConfig.baseUrl,
            0L,
            14
        ).create(MyApi::class.java)
    }
}
