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
    override fun invoke(p1: Scope, p2: DefinitionParameters): AiShowViewModel {
        // The Bundle comes from p2, not p1. The cast throws if it is null or not a Bundle.
        val bundle = p2.getOrNull(Bundle::class) as Bundle
        return AiShowViewModel(
            p1.get(Application::class) as Application,
            p1.get(AiSearchApi::class) as AiSearchApi,
            bundle
        )
    }

}
