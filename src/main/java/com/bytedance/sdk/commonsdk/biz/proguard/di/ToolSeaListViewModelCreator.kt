package com.bytedance.sdk.commonsdk.biz.proguard.di

import android.app.Application
import com.bytedance.sdk.commonsdk.biz.proguard.api.AiSearchApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import com.dalvedor.miaisearch.module.main.list.ToolSeaListViewModel

/**
 * Builds a ToolSeaListViewModel from an Application and an AiSearchApi resolved through scope. params is
 * not read, and each lookup throws when missing.
 */
object ToolSeaListViewModelCreator : Function2<Scope, DefinitionParameters, ToolSeaListViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ToolSeaListViewModel {
        return ToolSeaListViewModel(
            scope.get(Application::class),
            scope.get(AiSearchApi::class)
        )
    }

}
