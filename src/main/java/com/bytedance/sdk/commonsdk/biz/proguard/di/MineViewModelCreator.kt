package com.bytedance.sdk.commonsdk.biz.proguard.di

import android.app.Application
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import com.dalvedor.miaisearch.module.mine.MineViewModel

/**
 * Builds a MineViewModel from the Application alone. p2 is not read, and the cast throws on null.
 */
object MineViewModelCreator : Function2<Scope, DefinitionParameters, MineViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): MineViewModel {
        return MineViewModel(
            p1.get(Application::class) as Application
        )
    }

}
