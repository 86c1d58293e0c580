package com.bytedance.sdk.commonsdk.biz.proguard.di

import android.app.Application
import com.bytedance.sdk.commonsdk.biz.proguard.api.HotSearchApi
import com.bytedance.sdk.commonsdk.biz.proguard.fm.a_2
import com.bytedance.sdk.commonsdk.biz.proguard.im.d
import com.dalvedor.miaisearch.module.home_page.list.SearchListViewModel

/**
 * Builds a SearchListViewModel from an Application and a HotSearchApi resolved through p1. p2 is
 * not read, and each cast throws on null.
 */
object SearchListViewModelCreator : Function2<d, a_2, SearchListViewModel> {
    override fun invoke(p1: d, p2: a_2): SearchListViewModel {
        return SearchListViewModel(
            p1.c(
                null,
                null,
                Application::class
            ) as Application,
            p1.c(
                null,
                null,
                HotSearchApi::class
            ) as HotSearchApi
        )
    }

}
