package com.bytedance.sdk.commonsdk.biz.proguard.device

/** The device ids read once a process. */
object RomState {
    @Volatile
    var initialized = false

    @Volatile
    var deviceId: String? = null
}
