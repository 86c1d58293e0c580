package com.bytedance.sdk.commonsdk.biz.proguard.device

import android.app.Application
import com.bytedance.sdk.commonsdk.biz.proguard.deviceid.OaidCallback
import com.bytedance.sdk.commonsdk.biz.proguard.logtags.AppLogger

/** Keeps the OAID the ROM adapter hands back at start. */
class RomInitCallback(private val application: Application) : OaidCallback {
    override fun onOAIDGetComplete(result: String?) {
        // The holder field is volatile, so other threads see the new value. A null result
        // overwrites any earlier OAID.
        RomInfo.OaidHolder.oaid = result
    }

    override fun onOaidUnavailable() {
        // Leaves any stored OAID unchanged and logs the package name.
        AppLogger.info("oaid unavailable on ${application.packageName}")
    }
}
