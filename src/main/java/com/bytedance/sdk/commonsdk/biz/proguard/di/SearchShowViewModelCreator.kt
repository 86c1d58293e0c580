package com.bytedance.sdk.commonsdk.biz.proguard.di

import android.app.Application
import android.os.Bundle
import org.koin.core.parameter.DefinitionParameters as a_2
import org.koin.core.scope.Scope as d
import com.dalvedor.miaisearch.module.home_page.show.SearchShowViewModel

/**
 * Builds a SearchShowViewModel whose Bundle is resolved through p1 like the Application. p2 is not
 * read, and each cast throws on null.
 */
object SearchShowViewModelCreator : Function2<d, a_2, SearchShowViewModel> {
    override fun invoke(p1: d, p2: a_2): SearchShowViewModel {
        return SearchShowViewModel(
            p1.get(Application::class) as Application,
            p1.get(Bundle::class) as Bundle

        )
    }

}
