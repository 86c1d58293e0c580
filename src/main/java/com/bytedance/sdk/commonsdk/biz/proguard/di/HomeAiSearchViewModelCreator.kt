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
    override fun invoke(p1: Scope, p2: DefinitionParameters): HomeAiSearchViewModel {
        // The Bundle comes from p2, not p1. The cast throws if it is null or not a Bundle, before
        // any other argument is resolved.
        val bundle = p2.getOrNull(Bundle::class) as Bundle
        return HomeAiSearchViewModel(
            p1.get(Application::class) as Application,
            p1.get(AiSearchApi::class) as AiSearchApi,
            bundle
        )
    }

}
