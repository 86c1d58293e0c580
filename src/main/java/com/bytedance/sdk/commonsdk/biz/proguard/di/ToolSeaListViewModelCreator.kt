package com.bytedance.sdk.commonsdk.biz.proguard.di

import android.app.Application
import com.bytedance.sdk.commonsdk.biz.proguard.api.AiSearchApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import com.dalvedor.miaisearch.module.main.list.ToolSeaListViewModel

/**
 * Builds a ToolSeaListViewModel from an Application and an AiSearchApi resolved through p1. p2 is
 * not read, and each cast throws on null.
 */
object ToolSeaListViewModelCreator : Function2<Scope, DefinitionParameters, ToolSeaListViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): ToolSeaListViewModel {
        return ToolSeaListViewModel(
            p1.get(Application::class) as Application,
            p1.get(AiSearchApi::class) as AiSearchApi
        )
    }

}
