package com.bytedance.sdk.commonsdk.biz.proguard.di

import android.app.Application
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import com.dalvedor.miaisearch.module.splash.LeadViewModel

/**
 * Builds a LeadViewModel from the Application alone. p2 is not read, and the cast throws on null.
 */
object LeadViewModelCreator : Function2 <Scope, DefinitionParameters, LeadViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): LeadViewModel {
        return LeadViewModel(
            p1.get(Application::class) as Application
        )
    }
}
