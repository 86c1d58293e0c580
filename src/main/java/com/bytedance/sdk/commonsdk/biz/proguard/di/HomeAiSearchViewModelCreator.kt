package com.bytedance.sdk.commonsdk.biz.proguard.di

import android.app.Application
import android.os.Bundle
import com.bytedance.sdk.commonsdk.biz.proguard.api.AiSearchApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import com.dalvedor.miaisearch.module.new_home.search.HomeAiSearchViewModel

/**
 * Builds a HomeAiSearchViewModel with arguments in constructor order: Application, AiSearchApi,
 * then a Bundle.
 */
object HomeAiSearchViewModelCreator : Function2<Scope, DefinitionParameters, HomeAiSearchViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): HomeAiSearchViewModel {
        // The Bundle comes from params, not scope. The cast throws if it is null or not a Bundle, before
        // any other argument is resolved.
        val bundle = params.getOrNull(Bundle::class) as Bundle
        return HomeAiSearchViewModel(
            scope.get(Application::class),
            scope.get(AiSearchApi::class),
            bundle
        )
    }

}
