package com.bytedance.sdk.commonsdk.biz.proguard.di

import android.app.Application

import com.bytedance.sdk.commonsdk.biz.proguard.parameter.ParametersHolder
import com.bytedance.sdk.commonsdk.biz.proguard.scope.Scope
import com.dalvedor.miaisearch.module.main.promptset.PromptSetListViewModel

object PromptSetListViewModelFactory : Function2<Scope, ParametersHolder, PromptSetListViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PromptSetListViewModel {
        // Needs only the Application from the scope. The caller's parameters are ignored.
        return PromptSetListViewModel(p1.get(null, null, Application::class) as Application)
    }
}
