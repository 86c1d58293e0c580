package com.bytedance.sdk.commonsdk.biz.proguard.df

import com.bytedance.sdk.commonsdk.biz.proguard.pi.Action
import com.google.android.material.search.SearchBar

class ActionRunnable(target: Any?, kind: Int) : Runnable {
    val target: Any?
    val kind: Int

    override fun run() {
        // kind 0 runs SearchBar.startOnLoadAnimation on a SearchBar target; any other value expects an Action and
        // invokes it.
        when (kind) {
            0 -> (target as SearchBar).startOnLoadAnimation()
            else -> {
                target as Action
                target.invoke()
            }
        }
    }

    init {
        this.kind = kind
        this.target = target
    }
}
