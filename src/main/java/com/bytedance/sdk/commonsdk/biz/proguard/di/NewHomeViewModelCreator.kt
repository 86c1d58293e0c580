package com.bytedance.sdk.commonsdk.biz.proguard.di

import android.app.Application
import com.bytedance.sdk.commonsdk.biz.proguard.api.AiSearchApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import com.dalvedor.miaisearch.module.new_home.NewHomeViewModel

/**
 * Builds a NewHomeViewModel from an Application followed by two AiSearchApi arguments, each
 * resolved by its own scope.get call. params is not read.
 */
object NewHomeViewModelCreator : Function2<Scope, DefinitionParameters, NewHomeViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): NewHomeViewModel {
        return NewHomeViewModel(
        scope.get(Application::class),
        scope.get(AiSearchApi::class),
            scope.get(AiSearchApi::class)
        )
    }

}
