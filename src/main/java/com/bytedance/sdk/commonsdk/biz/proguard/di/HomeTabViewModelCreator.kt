package com.bytedance.sdk.commonsdk.biz.proguard.di

import android.app.Application
import com.bytedance.sdk.commonsdk.biz.proguard.fm.a_2
import com.bytedance.sdk.commonsdk.biz.proguard.im.d
import com.dalvedor.miaisearch.module.home_tab.HomeTabViewModel

/**
 * Builds a HomeTabViewModel from the Application alone. p2 is not read, and the cast throws on
 * null.
 */
object HomeTabViewModelCreator : Function2<d, a_2, HomeTabViewModel> {
    override fun invoke(p1: d, p2: a_2): HomeTabViewModel {
        return HomeTabViewModel(
            p1.c(
                null,
                null,
                Application::class
            ) as Application
        )
    }

}
