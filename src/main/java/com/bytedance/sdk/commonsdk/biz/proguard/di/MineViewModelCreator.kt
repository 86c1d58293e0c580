package com.bytedance.sdk.commonsdk.biz.proguard.di

import android.app.Application
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import com.dalvedor.miaisearch.module.mine.MineViewModel

/**
 * Builds a MineViewModel from the Application alone. params is not read, and the lookup throws when missing.
 */
object MineViewModelCreator : Function2<Scope, DefinitionParameters, MineViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): MineViewModel {
        return MineViewModel(
            scope.get(Application::class)
        )
    }

}
