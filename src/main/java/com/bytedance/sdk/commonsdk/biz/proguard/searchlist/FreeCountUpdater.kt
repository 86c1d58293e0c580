/*
 * Pushes a fetched free-search count into the view model; a null response or data shows "null/3"
 * and sets freeCount to null.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.searchlist

import com.dalvedor.miaisearch.data.bean.freecount.FreeCount
import com.dalvedor.miaisearch.module.home_page.list.SearchDeListViewModel

object FreeCountUpdater {
    fun update(searchListViewModel: SearchDeListViewModel, freeCount: FreeCount?) {
        val count = freeCount?.data?.count
        searchListViewModel.hint.value = "非会员免费搜索次数:$count/3"
        searchListViewModel.freeCount.value = freeCount?.data?.count
    }
}
