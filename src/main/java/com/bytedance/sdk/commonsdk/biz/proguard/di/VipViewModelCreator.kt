package com.bytedance.sdk.commonsdk.biz.proguard.di

import android.app.Application
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import com.dalvedor.miaisearch.module.mine.vip.VipViewModel

/**
 * Builds a VipViewModel from the Application alone. params is not read, and the lookup throws when missing.
 */
object VipViewModelCreator : Function2<Scope, DefinitionParameters, VipViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): VipViewModel {
        return  VipViewModel(
            scope.get(Application::class)
        )
    }

}
