package com.bytedance.sdk.commonsdk.biz.proguard.di

import android.app.Application
import com.bytedance.sdk.commonsdk.biz.proguard.api.AiSearchApi
import org.koin.core.parameter.DefinitionParameters as a_2
import org.koin.core.scope.Scope as d
import com.dalvedor.miaisearch.module.new_home.NewHomeViewModel

/**
 * Builds a NewHomeViewModel from an Application followed by two AiSearchApi arguments, each
 * resolved by its own p1.c call. p2 is not read.
 */
object NewHomeViewModelCreator : Function2<d, a_2, NewHomeViewModel> {
    override fun invoke(p1: d, p2: a_2): NewHomeViewModel {
        return NewHomeViewModel(
        p1.get(Application::class) as Application,
        p1.get(AiSearchApi::class) as AiSearchApi,
            p1.get(AiSearchApi::class) as AiSearchApi
        )
    }

}
