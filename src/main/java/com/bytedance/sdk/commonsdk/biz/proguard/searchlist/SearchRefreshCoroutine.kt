/*
 * Suspends on the view model's mainApi to fetch the free-search count, returning its result
 * unchanged.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.searchlist

import com.dalvedor.miaisearch.module.home_page.list.SearchDeListViewModel

object SearchRefreshCoroutine {
    suspend fun refresh(searchListViewModel: SearchDeListViewModel) =
        searchListViewModel.mainApi.getFreeCount()
}
