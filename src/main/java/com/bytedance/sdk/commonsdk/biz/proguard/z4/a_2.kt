package com.bytedance.sdk.commonsdk.biz.proguard.z4

import com.bytedance.sdk.commonsdk.biz.proguard.appstore.AdStatusGate

/** Short names of [AdStatusGate] that the pages call. */
object a_2 {
    fun a(key: String) = AdStatusGate.isOperationEnabled(key)
    fun b(key: String) = AdStatusGate.getOperationNumValue(key)
    fun c() = AdStatusGate.isAuditing()
    fun d() = AdStatusGate.isAppOnlineAndNotShielded()
    fun e(key: String) = AdStatusGate.getOperationValue(key)
}
