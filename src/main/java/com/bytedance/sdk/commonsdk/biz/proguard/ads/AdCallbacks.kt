package com.bytedance.sdk.commonsdk.biz.proguard.ads

import com.bytedance.sdk.commonsdk.biz.proguard.startup.AdEventListener
import com.welsalia.topon.TopOnGlobalCallBack

/** The TopOn wrapper's global settings: sub-channel and the callback every ad reports to. */
object AdCallbacks {
    @JvmField
    var subChannel: String? = null

    @JvmField
    var eventListener: AdEventListener? = null

    var topOnGlobalCallBack: TopOnGlobalCallBack? = null
        set(value) {
            field = value
            eventListener = value
        }
}
