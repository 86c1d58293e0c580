package com.bytedance.sdk.commonsdk.biz.proguard.koinext2

import android.content.ComponentCallbacks
import com.bytedance.sdk.commonsdk.biz.proguard.koincore.Koin
import com.bytedance.sdk.commonsdk.biz.proguard.koincomponent.KoinApplicationHolder
import com.bytedance.sdk.commonsdk.biz.proguard.koincontext.GlobalKoinContext

/**
 * Returns the Koin instance held by this component, or the globally started one.
 */
fun ComponentCallbacks.getKoin(): Koin {
    // A component carrying its own Koin instance takes priority over the global one. Otherwise an
    // unstarted global context throws instead of returning null.
    return if (this is KoinApplicationHolder) {
        this.koinInstance()
    } else {
        GlobalKoinContext.koinOrNull ?: throw IllegalStateException("KoinApplication has not been started")
    }
}
