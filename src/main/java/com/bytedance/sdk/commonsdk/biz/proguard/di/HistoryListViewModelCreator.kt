package com.bytedance.sdk.commonsdk.biz.proguard.di

import android.app.Application
import com.bytedance.sdk.commonsdk.biz.proguard.fm.a_2
import com.bytedance.sdk.commonsdk.biz.proguard.im.d
import com.dalvedor.miaisearch.module.home_page.list.HistoryListViewModel

/**
 * Builds a HistoryListViewModel from the Application alone. p2 is not read, and the cast throws on
 * null.
 */
object HistoryListViewModelCreator : Function2<d, a_2, HistoryListViewModel> {
    override fun invoke(p1: d, p2: a_2): HistoryListViewModel {
        return HistoryListViewModel(
            p1.c(
                null,
                null,
                Application::class
            ) as Application
        )
    }

}
