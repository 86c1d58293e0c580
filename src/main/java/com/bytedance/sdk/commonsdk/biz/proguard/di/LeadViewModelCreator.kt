package com.bytedance.sdk.commonsdk.biz.proguard.di

import android.app.Application
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import com.dalvedor.miaisearch.module.splash.LeadViewModel

/**
 * Builds a LeadViewModel from the Application alone. params is not read, and the lookup throws when missing.
 */
object LeadViewModelCreator : Function2 <Scope, DefinitionParameters, LeadViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): LeadViewModel {
        return LeadViewModel(
            scope.get(Application::class)
        )
    }
}
