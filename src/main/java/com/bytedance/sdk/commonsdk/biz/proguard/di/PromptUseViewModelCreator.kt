/*
 * Koin definition function that builds a PromptUseViewModel from the scope's Application and
 * AiSearchApi, plus a Bundle passed in as a definition parameter.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.di

import android.app.Application
import android.os.Bundle

import com.bytedance.sdk.commonsdk.biz.proguard.api.AiSearchApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import com.dalvedor.miaisearch.module.main.use.PromptUseViewModel

object PromptUseViewModelCreator : Function2<Scope, DefinitionParameters, PromptUseViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): PromptUseViewModel {
        // A missing Bundle parameter gives null, and the cast to non-null Bundle then throws, so
        // callers must pass one.
        val arguments = params.getOrNull(Bundle::class) as Bundle
        return PromptUseViewModel(scope.get(Application::class), scope.get(AiSearchApi::class), arguments)
    }
}
