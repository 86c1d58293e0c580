package com.bytedance.sdk.commonsdk.biz.proguard.di

import android.app.Application
import android.os.Bundle
import org.koin.core.parameter.DefinitionParameters as a_2
import org.koin.core.scope.Scope as d
import com.dalvedor.miaisearch.module.home_page.show.SearchShowViewModel

/**
 * Builds a SearchShowViewModel from the Application and the Bundle passed as parameter; each argument
 * throws when missing.
 */
object SearchShowViewModelCreator : Function2<d, a_2, SearchShowViewModel> {
    override fun invoke(scope: d, params: a_2): SearchShowViewModel {
        return SearchShowViewModel(
            scope.get(Application::class),
            params.getOrNull(Bundle::class) as Bundle

        )
    }

}
