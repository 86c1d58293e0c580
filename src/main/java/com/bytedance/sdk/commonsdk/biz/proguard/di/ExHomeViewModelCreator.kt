/*
 * Builds ExHomeViewModel for its viewModelModule entry, taking the Application and the shared
 * AiSearchApi singleton from the scope. The params argument is never read.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.di

import android.app.Application
import com.bytedance.sdk.commonsdk.biz.proguard.api.AiSearchApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import com.dalvedor.miaisearch.module.main.ExHomeViewModel

internal object ExHomeViewModelCreator : (Scope, DefinitionParameters) -> ExHomeViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): ExHomeViewModel {
        return ExHomeViewModel(
            scope.get(Application::class),
            scope.get(AiSearchApi::class)
        )
    }
}
