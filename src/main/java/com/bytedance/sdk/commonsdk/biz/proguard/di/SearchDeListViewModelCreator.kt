package com.bytedance.sdk.commonsdk.biz.proguard.di

import android.app.Application
import com.bytedance.sdk.commonsdk.biz.proguard.api.AiSearchApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import com.dalvedor.miaisearch.module.home_page.list.SearchDeListViewModel

/**
 * Builds a SearchDeListViewModel from an Application and an AiSearchApi resolved through scope. params is
 * not read, and each lookup throws when missing.
 */
object SearchDeListViewModelCreator : Function2<Scope, DefinitionParameters, SearchDeListViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): SearchDeListViewModel {
        return SearchDeListViewModel(
            scope.get(Application::class),
            scope.get(AiSearchApi::class)
        )
    }
}
