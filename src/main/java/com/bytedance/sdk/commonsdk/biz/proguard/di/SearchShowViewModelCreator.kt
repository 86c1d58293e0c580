package com.bytedance.sdk.commonsdk.biz.proguard.di

import android.app.Application
import android.os.Bundle
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import com.dalvedor.miaisearch.module.home_page.show.SearchShowViewModel

/**
 * Builds a SearchShowViewModel from the Application and the Bundle passed as parameter; each cast
 * throws on null.
 */
object SearchShowViewModelCreator : Function2<Scope, DefinitionParameters, SearchShowViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): SearchShowViewModel {
        return SearchShowViewModel(
            p1.get(Application::class) as Application,
            p2.getOrNull(Bundle::class) as Bundle

        )
    }

}
