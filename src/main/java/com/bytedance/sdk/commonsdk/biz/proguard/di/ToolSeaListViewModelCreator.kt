package com.bytedance.sdk.commonsdk.biz.proguard.di

import android.app.Application
import com.bytedance.sdk.commonsdk.biz.proguard.api.AiSearchApi
import org.koin.core.parameter.DefinitionParameters as a_2
import org.koin.core.scope.Scope as d
import com.dalvedor.miaisearch.module.main.list.ToolSeaListViewModel

/**
 * Builds a ToolSeaListViewModel from an Application and an AiSearchApi resolved through p1. p2 is
 * not read, and each cast throws on null.
 */
object ToolSeaListViewModelCreator : Function2<d, a_2, ToolSeaListViewModel> {
    override fun invoke(p1: d, p2: a_2): ToolSeaListViewModel {
        return ToolSeaListViewModel(
            p1.get(Application::class) as Application,
            p1.get(AiSearchApi::class) as AiSearchApi
        )
    }

}
