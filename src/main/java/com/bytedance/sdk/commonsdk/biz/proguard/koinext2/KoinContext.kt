package com.bytedance.sdk.commonsdk.biz.proguard.koinext2

import android.content.ComponentCallbacks
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

/**
 * Returns the Koin instance held by this component, or the globally started one.
 */
fun ComponentCallbacks.getKoin(): Koin {
    // A component carrying its own Koin instance takes priority over the global one. Otherwise an
    // unstarted global context throws instead of returning null.
    return if (this is KoinComponent) {
        this.getKoin()
    } else {
        GlobalContext.getOrNull() ?: throw IllegalStateException("KoinApplication has not been started")
    }
}
