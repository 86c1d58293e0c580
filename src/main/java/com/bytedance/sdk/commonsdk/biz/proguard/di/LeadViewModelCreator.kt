package com.bytedance.sdk.commonsdk.biz.proguard.di

import android.app.Application
import org.koin.core.parameter.DefinitionParameters as a_2
import org.koin.core.scope.Scope as d
import com.dalvedor.miaisearch.module.splash.LeadViewModel

/**
 * Builds a LeadViewModel from the Application alone. params is not read, and the lookup throws when missing.
 */
object LeadViewModelCreator : Function2 <d, a_2, LeadViewModel> {
    override fun invoke(scope: d, params: a_2): LeadViewModel {
        return LeadViewModel(
            scope.get(Application::class)
        )
    }
}
