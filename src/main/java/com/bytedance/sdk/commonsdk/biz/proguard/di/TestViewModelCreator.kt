package com.bytedance.sdk.commonsdk.biz.proguard.di

import android.app.Application
import android.os.Bundle
import com.bytedance.sdk.commonsdk.biz.proguard.api.HotSearchApi
import com.bytedance.sdk.commonsdk.biz.proguard.fm.a_2
import com.bytedance.sdk.commonsdk.biz.proguard.im.d
import com.dalvedor.miaisearch.module.test.TestViewModel

/**
 * Builds a TestViewModel with Application and HotSearchApi from p1, then a Bundle from p2.
 */
object TestViewModelCreator : Function2<d, a_2, TestViewModel> {
    override fun invoke(p1: d, p2: a_2): TestViewModel {
        // Read before the other arguments, so a missing or mistyped Bundle throws here.
        val bundle = p2.a(Bundle::class) as Bundle
       return TestViewModel(
           p1.c(
               null,
               null,
               Application::class
           ) as Application,
           p1.c(
               null,
               null,
               HotSearchApi::class
           ) as HotSearchApi,
           bundle


           )
    }

}
