package com.bytedance.sdk.commonsdk.biz.proguard.di

import android.app.Application
import com.bytedance.sdk.commonsdk.biz.proguard.api.AiSearchApi
import org.koin.core.parameter.DefinitionParameters as a_2
import org.koin.core.scope.Scope as d
import com.dalvedor.miaisearch.module.home_page.list.SearchDeListViewModel

/**
 * Builds a SearchDeListViewModel from an Application and an AiSearchApi resolved through p1. p2 is
 * not read, and each cast throws on null.
 */
object SearchDeListViewModelCreator : Function2<d, a_2, SearchDeListViewModel> {
    override fun invoke(p1: d, p2: a_2): SearchDeListViewModel {
        return SearchDeListViewModel(
            p1.get(Application::class) as Application,
            p1.get(AiSearchApi::class) as AiSearchApi
        )
    }
}
