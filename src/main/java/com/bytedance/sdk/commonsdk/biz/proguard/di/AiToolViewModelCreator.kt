package com.bytedance.sdk.commonsdk.biz.proguard.di

import android.app.Application
import android.os.Bundle
import com.bytedance.sdk.commonsdk.biz.proguard.api.AiSearchApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import com.dalvedor.miaisearch.module.home_page.show.AiToolViewModel

/**
 * Builds an AiToolViewModel with arguments in constructor order: Application, AiSearchApi, then a
 * Bundle.
 */
object AiToolViewModelCreator : Function2<Scope, DefinitionParameters, AiToolViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): AiToolViewModel {
        // The Bundle comes from params, not scope. The cast throws if it is null or not a Bundle.
        val bundle = params.getOrNull(Bundle::class) as Bundle
        return AiToolViewModel(
            scope.get(Application::class),
            scope.get(AiSearchApi::class),
            bundle
        )
    }

}
