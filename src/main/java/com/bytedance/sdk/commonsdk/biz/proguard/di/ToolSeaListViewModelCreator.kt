package com.bytedance.sdk.commonsdk.biz.proguard.di

import android.app.Application
import com.bytedance.sdk.commonsdk.biz.proguard.api.AiSearchApi
import org.koin.core.parameter.DefinitionParameters as a_2
import org.koin.core.scope.Scope as d
import com.dalvedor.miaisearch.module.main.list.ToolSeaListViewModel

/**
 * Builds a ToolSeaListViewModel from an Application and an AiSearchApi resolved through scope. params is
 * not read, and each lookup throws when missing.
 */
object ToolSeaListViewModelCreator : Function2<d, a_2, ToolSeaListViewModel> {
    override fun invoke(scope: d, params: a_2): ToolSeaListViewModel {
        return ToolSeaListViewModel(
            scope.get(Application::class),
            scope.get(AiSearchApi::class)
        )
    }

}
