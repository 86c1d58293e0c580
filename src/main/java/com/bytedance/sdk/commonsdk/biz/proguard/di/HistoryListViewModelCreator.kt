package com.bytedance.sdk.commonsdk.biz.proguard.di

import android.app.Application
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import com.dalvedor.miaisearch.module.home_page.list.HistoryListViewModel

/**
 * Builds a HistoryListViewModel from the Application alone. p2 is not read, and the cast throws on
 * null.
 */
object HistoryListViewModelCreator : Function2<Scope, DefinitionParameters, HistoryListViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): HistoryListViewModel {
        return HistoryListViewModel(
            p1.get(Application::class) as Application
        )
    }

}
