package com.bytedance.sdk.commonsdk.biz.proguard.di

import android.app.Application

import com.bytedance.sdk.commonsdk.biz.proguard.api.AiSearchApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import com.dalvedor.miaisearch.module.main.category.PromptCategoryViewModel

object PromptCategoryViewModelCreator : Function2<Scope, DefinitionParameters, PromptCategoryViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): PromptCategoryViewModel {
        // Both dependencies come from the scope. The scope lookups throw if either cannot be
        // resolved.
        return PromptCategoryViewModel(scope.get(Application::class), scope.get(AiSearchApi::class))
    }
}
