package com.bytedance.sdk.commonsdk.biz.proguard.di

import android.app.Application
import org.koin.core.parameter.DefinitionParameters as a_2
import org.koin.core.scope.Scope as d
import com.dalvedor.miaisearch.module.mine.MineViewModel

/**
 * Builds a MineViewModel from the Application alone. params is not read, and the lookup throws when missing.
 */
object MineViewModelCreator : Function2<d, a_2, MineViewModel> {
    override fun invoke(scope: d, params: a_2): MineViewModel {
        return MineViewModel(
            scope.get(Application::class)
        )
    }

}
