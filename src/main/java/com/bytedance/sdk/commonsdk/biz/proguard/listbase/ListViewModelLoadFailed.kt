/*
 * Handles a failed load. It logs the throwable with the view model's hash code and the load type,
 * then publishes an ERROR page state that carries the throwable.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listbase

import com.welsalia.base.arch.LoadType
import com.welsalia.base.arch.PageStateType
import com.welsalia.base.arch.list.BaseListViewModel
import com.bytedance.sdk.commonsdk.biz.proguard.logtags.AppLogger
import com.bytedance.sdk.commonsdk.biz.proguard.arch.PageState

class ListViewModelLoadFailed(private val viewModel: BaseListViewModel<Any>, private val loadType: LoadType) {
    operator fun invoke(e: Throwable): Unit = viewModel.run {
        AppLogger.error(e, "onLoadFail:@%s loadType %s fail", this.hashCode(), loadType)
        PageState(PageStateType.ERROR, e).also {
            // The load type is stamped on the state before publishing, so observers can tell which
            // kind of load failed. setValue is the LiveData main-thread setter, so invoke must run
            // on the main thread.
            viewModel.getPageStateLiveData().setValue(it.apply { this.loadType = this@ListViewModelLoadFailed.loadType })
        }
    }
}
