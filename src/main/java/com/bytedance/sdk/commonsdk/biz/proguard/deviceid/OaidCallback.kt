package com.bytedance.sdk.commonsdk.biz.proguard.deviceid

/** Waits for the device's OAID from the ROM adapter. */
interface OaidCallback {
    fun onOAIDGetComplete(result: String?)

    fun onOaidUnavailable()
}
