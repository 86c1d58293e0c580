package com.bytedance.sdk.commonsdk.biz.proguard.di

import android.app.Application
import com.bytedance.sdk.commonsdk.biz.proguard.api.AiSearchApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import com.dalvedor.miaisearch.module.main.list.AiToolListViewModel

/**
 * Builds an AiToolListViewModel from an Application and an AiSearchApi resolved through scope. params is
 * not read, and each lookup throws when missing.
 */
object AiToolListViewModelCreator : Function2<Scope, DefinitionParameters, AiToolListViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): AiToolListViewModel {
        return AiToolListViewModel(
            scope.get(Application::class),
            scope.get(AiSearchApi::class)
        )
    }

}
