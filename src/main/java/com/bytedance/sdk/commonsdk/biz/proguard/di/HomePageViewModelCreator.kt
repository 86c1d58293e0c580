package com.bytedance.sdk.commonsdk.biz.proguard.di

import android.app.Application
import com.bytedance.sdk.commonsdk.biz.proguard.api.HotSearchApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import com.dalvedor.miaisearch.module.home_page.HomePageViewModel

/**
 * Builds a HomePageViewModel from an Application and a HotSearchApi resolved through scope. params is not
 * read, and each lookup throws when missing.
 */
object HomePageViewModelCreator : Function2<Scope, DefinitionParameters, HomePageViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): HomePageViewModel {
        return HomePageViewModel(
            scope.get(Application::class),
            scope.get(HotSearchApi::class)
        )
    }

}
