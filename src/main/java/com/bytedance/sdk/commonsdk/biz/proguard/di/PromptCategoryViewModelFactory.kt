package com.bytedance.sdk.commonsdk.biz.proguard.di

import android.app.Application

import com.bytedance.sdk.commonsdk.biz.proguard.api.AiSearchApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import com.dalvedor.miaisearch.module.main.category.PromptCategoryViewModel

object PromptCategoryViewModelFactory : Function2<Scope, DefinitionParameters, PromptCategoryViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): PromptCategoryViewModel {
        // Both dependencies come from the scope. The non-null casts throw if either cannot be
        // resolved.
        return PromptCategoryViewModel(p1.get(Application::class) as Application, p1.get(AiSearchApi::class) as AiSearchApi)
    }
}
