package com.bytedance.sdk.commonsdk.biz.proguard.di

import android.app.Application
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import com.dalvedor.miaisearch.module.mine.vip.VipViewModel

/**
 * Builds a VipViewModel from the Application alone. p2 is not read, and the cast throws on null.
 */
object VipViewModelCreator : Function2<Scope, DefinitionParameters, VipViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): VipViewModel {
        return  VipViewModel(
            p1.get(Application::class) as Application
        )
    }

}
