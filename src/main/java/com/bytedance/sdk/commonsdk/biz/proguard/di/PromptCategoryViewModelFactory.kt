package com.bytedance.sdk.commonsdk.biz.proguard.di

import android.app.Application

import com.bytedance.sdk.commonsdk.biz.proguard.api.AiSearchApi
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.scope.Scope
import com.dalvedor.miaisearch.module.main.category.PromptCategoryViewModel

object PromptCategoryViewModelFactory : Function2<Scope, ParametersHolder, PromptCategoryViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): PromptCategoryViewModel {
        // Both dependencies come from the scope. The scope lookups throw if either cannot be
        // resolved.
        return PromptCategoryViewModel(scope.get(Application::class), scope.get(AiSearchApi::class))
    }
}
