package com.bytedance.sdk.commonsdk.biz.proguard.di

import android.app.Application
import android.os.Bundle
import com.bytedance.sdk.commonsdk.biz.proguard.api.HotSearchApi
import org.koin.core.parameter.DefinitionParameters as a_2
import org.koin.core.scope.Scope as d
import com.dalvedor.miaisearch.module.test.TestViewModel

/**
 * Builds a TestViewModel with Application and HotSearchApi from p1, then a Bundle from p2.
 */
object TestViewModelCreator : Function2<d, a_2, TestViewModel> {
    override fun invoke(p1: d, p2: a_2): TestViewModel {
        // Read before the other arguments, so a missing or mistyped Bundle throws here.
        val bundle = p2.getOrNull(Bundle::class) as Bundle
       return TestViewModel(
           p1.get(Application::class) as Application,
           p1.get(HotSearchApi::class) as HotSearchApi,
           bundle


           )
    }

}
