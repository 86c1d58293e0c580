package com.bytedance.sdk.commonsdk.biz.proguard.di

import android.app.Application
import android.os.Bundle
import com.bytedance.sdk.commonsdk.biz.proguard.api.HotSearchApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import com.dalvedor.miaisearch.module.test.TestViewModel

/**
 * Builds a TestViewModel with Application and HotSearchApi from p1, then a Bundle from p2.
 */
object TestViewModelCreator : Function2<Scope, DefinitionParameters, TestViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): TestViewModel {
        // Read before the other arguments, so a missing or mistyped Bundle throws here.
        val bundle = p2.getOrNull(Bundle::class) as Bundle
       return TestViewModel(
           p1.get(Application::class) as Application,
           p1.get(HotSearchApi::class) as HotSearchApi,
           bundle


           )
    }

}
