package com.bytedance.sdk.commonsdk.biz.proguard.di

import android.app.Application
import com.bytedance.sdk.commonsdk.biz.proguard.api.HotSearchApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import com.dalvedor.miaisearch.module.home_page.HomePageViewModel

/**
 * Builds a HomePageViewModel from an Application and a HotSearchApi resolved through p1. p2 is not
 * read, and each cast throws on null.
 */
object HomePageViewModelCreator : Function2<Scope, DefinitionParameters, HomePageViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): HomePageViewModel {
        return HomePageViewModel(
            p1.get(Application::class) as Application,
            p1.get(HotSearchApi::class) as HotSearchApi
        )
    }

}
