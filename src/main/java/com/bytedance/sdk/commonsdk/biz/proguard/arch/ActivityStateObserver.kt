/*
 * Passes each PageState the observed data emits to the activity's onPageStateChanged.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.arch

import androidx.lifecycle.Observer

import com.welsalia.base.arch.BaseVMActivity

class ActivityStateObserver(@JvmField val activity: BaseVMActivity) : Observer<PageState> {
    override fun onChanged(state: PageState) {
        activity.onPageStateChanged(state)
    }
}
