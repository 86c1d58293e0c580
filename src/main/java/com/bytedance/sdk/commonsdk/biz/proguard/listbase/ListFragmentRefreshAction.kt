/*
 * A callback that, on completion, asks the fragment's view model to refresh. The cast throws when
 * the view model is not a BaseListViewModel.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listbase

import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.BaseListViewModel
import com.bytedance.sdk.commonsdk.biz.proguard.callback2.Callback

class ListFragmentRefreshAction(val fragment: BaseListFragment<*, *>) : Callback {
    override fun onComplete() {
        (fragment.viewModel as BaseListViewModel<*>).refresh()
    }
}
