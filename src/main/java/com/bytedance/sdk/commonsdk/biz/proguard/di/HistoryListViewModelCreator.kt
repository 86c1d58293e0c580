package com.bytedance.sdk.commonsdk.biz.proguard.di

import android.app.Application
import org.koin.core.parameter.DefinitionParameters as a_2
import org.koin.core.scope.Scope as d
import com.dalvedor.miaisearch.module.home_page.list.HistoryListViewModel

/**
 * Builds a HistoryListViewModel from the Application alone. params is not read, and the lookup throws when
 * missing.
 */
object HistoryListViewModelCreator : Function2<d, a_2, HistoryListViewModel> {
    override fun invoke(scope: d, params: a_2): HistoryListViewModel {
        return HistoryListViewModel(
            scope.get(Application::class)
        )
    }

}
