/*
 * Serves as a Koin definition function, so each call builds a new TestViewModel from the given
 * scope and parameters.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.di

import android.app.Application
import android.os.Bundle
import com.bytedance.sdk.commonsdk.biz.proguard.api.HotSearchApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import com.dalvedor.miaisearch.module.test.TestViewModel

/**
 * Builds a TestViewModel with Application and HotSearchApi from scope, then a Bundle from params.
 */
object TestViewModelCreator : Function2<Scope, DefinitionParameters, TestViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): TestViewModel {
        // The cast throws if no Bundle was passed in params, before scope resolves anything.
        val bundle = params.getOrNull(Bundle::class) as Bundle
       // Each scope.get throws if its type is not registered.
       return TestViewModel(
           scope.get(Application::class),
           scope.get(HotSearchApi::class),
           bundle


           )
    }

}
