package com.bytedance.sdk.commonsdk.biz.proguard.di

import android.app.Application
import com.bytedance.sdk.commonsdk.biz.proguard.api.AiSearchApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import com.dalvedor.miaisearch.module.new_home.NewHomeViewModel

/**
 * Builds a NewHomeViewModel from an Application followed by two AiSearchApi arguments, each
 * resolved by its own p1.c call. p2 is not read.
 */
object NewHomeViewModelCreator : Function2<Scope, DefinitionParameters, NewHomeViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): NewHomeViewModel {
        return NewHomeViewModel(
        p1.get(Application::class) as Application,
        p1.get(AiSearchApi::class) as AiSearchApi,
            p1.get(AiSearchApi::class) as AiSearchApi
        )
    }

}
