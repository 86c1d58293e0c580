package com.bytedance.sdk.commonsdk.biz.proguard.di

import android.app.Application
import com.bytedance.sdk.commonsdk.biz.proguard.api.AiSearchApi
import org.koin.core.parameter.DefinitionParameters as a_2
import org.koin.core.scope.Scope as d
import com.dalvedor.miaisearch.module.home_page.list.SearchDeListViewModel

/**
 * Builds a SearchDeListViewModel from an Application and an AiSearchApi resolved through scope. params is
 * not read, and each lookup throws when missing.
 */
object SearchDeListViewModelCreator : Function2<d, a_2, SearchDeListViewModel> {
    override fun invoke(scope: d, params: a_2): SearchDeListViewModel {
        return SearchDeListViewModel(
            scope.get(Application::class),
            scope.get(AiSearchApi::class)
        )
    }
}
