package com.bytedance.sdk.commonsdk.biz.proguard.di

import android.app.Application
import org.koin.core.parameter.DefinitionParameters as a_2
import org.koin.core.scope.Scope as d
import com.dalvedor.miaisearch.module.mine.vip.VipViewModel

/**
 * Builds a VipViewModel from the Application alone. p2 is not read, and the cast throws on null.
 */
object VipViewModelCreator : Function2<d, a_2, VipViewModel> {
    override fun invoke(p1: d, p2: a_2): VipViewModel {
        return  VipViewModel(
            p1.get(Application::class) as Application
        )
    }

}
