package com.bytedance.sdk.commonsdk.biz.proguard.di

import android.app.Application
import android.os.Bundle
import com.bytedance.sdk.commonsdk.biz.proguard.api.AiSearchApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import com.dalvedor.miaisearch.module.home_page.show.AiShowViewModel

/**
 * Builds an AiShowViewModel with arguments in constructor order: Application, AiSearchApi, then a
 * Bundle.
 */
object AiShowViewModelCreator : Function2<Scope, DefinitionParameters, AiShowViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): AiShowViewModel {
        // The Bundle comes from params, not scope. The cast throws if it is null or not a Bundle.
        val bundle = params.getOrNull(Bundle::class) as Bundle
        return AiShowViewModel(
            scope.get(Application::class),
            scope.get(AiSearchApi::class),
            bundle
        )
    }

}
