/*
 * Starts a load on the view model. It sets isLoading, logs the page and start indices, and
 * publishes a page state tagged with the load type. A refresh publishes NORMAL, while fetch, more
 * and previous loads publish LOADING.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listbase

import com.welsalia.base.arch.LoadType
import com.welsalia.base.arch.PageStateType
import com.welsalia.base.arch.list.BaseListViewModel
import com.bytedance.sdk.commonsdk.biz.proguard.logtags.AppLogger
import com.bytedance.sdk.commonsdk.biz.proguard.arch.PageState
import kotlinx.coroutines.CoroutineScope

class ListViewModelStartLoading(private val viewModel: BaseListViewModel<Any>, private val loadType: LoadType) {
    operator fun CoroutineScope.invoke(): Unit = viewModel.run {
        // The lock is the CoroutineScope receiver, not the view model, so it only excludes callers
        // that share that same scope object.
        synchronized(this@invoke) {
            isLoading = true
        }
        AppLogger.debug("onLoadStart:${this.hashCode()} loadType $loadType mPagetIndex ${pageIndex} mStartIndex $startIndex")
        // This when is an expression with no else branch, so it must cover every LoadType
        // constant, and adding a constant requires a branch here.
        when (loadType) {
            LoadType.REFRESH -> PageState(PageStateType.NORMAL)
            LoadType.FETCH -> PageState(PageStateType.LOADING)
            LoadType.MORE -> PageState(PageStateType.LOADING)
            LoadType.PRE -> PageState(PageStateType.LOADING)
        }.also {
            viewModel.getPageStateLiveData().setValue(it.apply { this.loadType = this@ListViewModelStartLoading.loadType })
        }
    }
}
