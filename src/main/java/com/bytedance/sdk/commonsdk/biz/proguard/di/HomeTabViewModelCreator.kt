package com.bytedance.sdk.commonsdk.biz.proguard.di

import android.app.Application
import org.koin.core.parameter.DefinitionParameters as a_2
import org.koin.core.scope.Scope as d
import com.dalvedor.miaisearch.module.home_tab.HomeTabViewModel

/**
 * Builds a HomeTabViewModel from the Application alone. params is not read, and the lookup throws when
 * missing.
 */
object HomeTabViewModelCreator : Function2<d, a_2, HomeTabViewModel> {
    override fun invoke(scope: d, params: a_2): HomeTabViewModel {
        return HomeTabViewModel(
            scope.get(Application::class)
        )
    }

}
