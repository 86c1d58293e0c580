/*
 * Passes each PageState the observed data emits to the fragment's onPageStateChanged.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.arch

import androidx.lifecycle.Observer

import com.welsalia.base.arch.BaseVMFragment

class FragmentStateObserver(@JvmField val fragment: BaseVMFragment<*>) : Observer<PageState> {
    override fun onChanged(state: PageState) {
        fragment.onPageStateChanged(state)
    }
}
