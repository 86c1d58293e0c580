package com.bytedance.sdk.commonsdk.biz.proguard.di

import android.app.Application
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import com.dalvedor.miaisearch.module.home_page.list.HistoryListViewModel

/**
 * Builds a HistoryListViewModel from the Application alone. params is not read, and the lookup throws when
 * missing.
 */
object HistoryListViewModelCreator : Function2<Scope, DefinitionParameters, HistoryListViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): HistoryListViewModel {
        return HistoryListViewModel(
            scope.get(Application::class)
        )
    }

}
