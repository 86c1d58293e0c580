package com.bytedance.sdk.commonsdk.biz.proguard.di

import android.app.Application
import com.bytedance.sdk.commonsdk.biz.proguard.fm.a_2
import com.bytedance.sdk.commonsdk.biz.proguard.im.d
import com.dalvedor.miaisearch.module.mine.MineViewModel

/**
 * Builds a MineViewModel from the Application alone. p2 is not read, and the cast throws on null.
 */
object MineViewModelCreator : Function2<d, a_2, MineViewModel> {
    override fun invoke(p1: d, p2: a_2): MineViewModel {
        return MineViewModel(
            p1.c(
                null,
                null,
                Application::class
            ) as Application
        )
    }

}
