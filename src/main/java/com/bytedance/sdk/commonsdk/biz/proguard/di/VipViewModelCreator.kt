package com.bytedance.sdk.commonsdk.biz.proguard.di

import android.app.Application
import org.koin.core.parameter.DefinitionParameters as a_2
import org.koin.core.scope.Scope as d
import com.dalvedor.miaisearch.module.mine.vip.VipViewModel

/**
 * Builds a VipViewModel from the Application alone. params is not read, and the lookup throws when missing.
 */
object VipViewModelCreator : Function2<d, a_2, VipViewModel> {
    override fun invoke(scope: d, params: a_2): VipViewModel {
        return  VipViewModel(
            scope.get(Application::class)
        )
    }

}
