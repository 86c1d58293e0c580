package com.bytedance.sdk.commonsdk.biz.proguard.z4

import com.bytedance.sdk.commonsdk.biz.proguard.appstore.AdStatusGate

/** Short names of [AdStatusGate] that the VIP and free-count checks call. */
object a_2 {
    fun c() = AdStatusGate.isAuditing()
    fun d() = AdStatusGate.isAppOnlineAndNotShielded()
    fun e(key: String) = AdStatusGate.getOperationValue(key)
}
