/*
 * A callback that, on completion, asks the activity's view model to refresh. The cast throws when
 * the view model is not a BaseListViewModel.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listbase

import com.welsalia.base.arch.list.BaseListActivity
import com.welsalia.base.arch.list.BaseListViewModel
import com.bytedance.sdk.commonsdk.biz.proguard.callback2.Callback

class ListActivityRefreshAction(val activity: BaseListActivity<*>) : Callback {
    override fun onComplete() {
        (activity.viewModel as BaseListViewModel<*>).refresh()
    }
}
