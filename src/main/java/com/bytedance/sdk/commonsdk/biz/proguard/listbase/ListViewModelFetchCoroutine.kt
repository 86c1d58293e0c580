/*
 * Exposes the view model's fetchData as a suspend call with a CoroutineScope receiver, returning
 * its result.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listbase

import com.welsalia.base.arch.list.BaseListViewModel
import kotlinx.coroutines.CoroutineScope

class ListViewModelFetchCoroutine(private val viewModel: BaseListViewModel<Any>) {
    suspend operator fun CoroutineScope.invoke() = viewModel.fetchData()
}
