/*
 * Koin definition function that builds a PromptSetListViewModel from the scope's Application; the
 * definition parameters are ignored, and the lookup throws if no Application is bound.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.di

import android.app.Application

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import com.dalvedor.miaisearch.module.main.promptset.PromptSetListViewModel

object PromptSetListViewModelCreator : Function2<Scope, DefinitionParameters, PromptSetListViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): PromptSetListViewModel {
        return PromptSetListViewModel(scope.get(Application::class))
    }
}
