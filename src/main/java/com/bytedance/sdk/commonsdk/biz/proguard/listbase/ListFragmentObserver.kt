/*
 * Pushes each list emitted by the observed LiveData into the fragment's adapter as a fresh mutable
 * copy.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listbase

import androidx.lifecycle.Observer
import com.welsalia.base.arch.list.BaseListFragment

class ListFragmentObserver(val fragment: BaseListFragment<*, Any>) : Observer<List<Any>> {
    override fun onChanged(list: List<Any>) {
        fragment.getAdapter().submitList(list.toMutableList())
    }
}
