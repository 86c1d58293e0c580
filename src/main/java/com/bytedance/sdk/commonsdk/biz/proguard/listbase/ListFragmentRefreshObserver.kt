/*
 * Mirrors an observed refreshing flag onto the fragment's swipe spinner. A null value changes
 * nothing, and a non-Boolean value throws.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listbase

import androidx.lifecycle.Observer
import com.welsalia.base.arch.list.BaseListFragment

class ListFragmentRefreshObserver(val fragment: BaseListFragment<*, *>) : Observer<Any?> {
    override fun onChanged(refreshing: Any?) {
        fragment.swipeRefreshLayout?.isRefreshing = refreshing as Boolean? ?: return
    }
}
