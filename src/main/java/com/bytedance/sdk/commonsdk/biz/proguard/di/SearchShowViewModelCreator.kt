package com.bytedance.sdk.commonsdk.biz.proguard.di

import android.app.Application
import android.os.Bundle
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import com.dalvedor.miaisearch.module.home_page.show.SearchShowViewModel

/**
 * Builds a SearchShowViewModel from the Application and the Bundle passed as parameter; each argument
 * throws when missing.
 */
object SearchShowViewModelCreator : Function2<Scope, DefinitionParameters, SearchShowViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): SearchShowViewModel {
        return SearchShowViewModel(
            scope.get(Application::class),
            params.getOrNull(Bundle::class) as Bundle

        )
    }

}
