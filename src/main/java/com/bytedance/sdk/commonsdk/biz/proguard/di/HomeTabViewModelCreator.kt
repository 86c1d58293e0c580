package com.bytedance.sdk.commonsdk.biz.proguard.di

import android.app.Application
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import com.dalvedor.miaisearch.module.home_tab.HomeTabViewModel

/**
 * Builds a HomeTabViewModel from the Application alone. params is not read, and the lookup throws when
 * missing.
 */
object HomeTabViewModelCreator : Function2<Scope, DefinitionParameters, HomeTabViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): HomeTabViewModel {
        return HomeTabViewModel(
            scope.get(Application::class)
        )
    }

}
