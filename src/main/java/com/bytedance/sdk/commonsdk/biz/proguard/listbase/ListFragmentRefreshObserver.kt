package com.bytedance.sdk.commonsdk.biz.proguard.listbase

import androidx.lifecycle.Observer
import com.welsalia.base.arch.list.BaseListFragment

class ListFragmentRefreshObserver(val fragment: BaseListFragment<*, *>) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        // A null value leaves the indicator as it is; a non-Boolean value throws
        // ClassCastException.
        fragment.swipeRefreshLayout?.isRefreshing = it as Boolean? ?: return
    }
}
