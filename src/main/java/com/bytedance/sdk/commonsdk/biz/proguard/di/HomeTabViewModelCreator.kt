package com.bytedance.sdk.commonsdk.biz.proguard.di

import android.app.Application
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import com.dalvedor.miaisearch.module.home_tab.HomeTabViewModel

/**
 * Builds a HomeTabViewModel from the Application alone. p2 is not read, and the cast throws on
 * null.
 */
object HomeTabViewModelCreator : Function2<Scope, DefinitionParameters, HomeTabViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): HomeTabViewModel {
        return HomeTabViewModel(
            p1.get(Application::class) as Application
        )
    }

}
