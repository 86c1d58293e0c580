package com.bytedance.sdk.commonsdk.biz.proguard.device

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager

/** The device's IMEI, where the system gives it, and the OAID once the ROM adapter found it. */
object RomInfo {
    object OaidHolder {
        @Volatile
        var oaid: String? = null
    }

    /** Empty when the system withholds the IMEI (no permission, or Android 10 and later). */
    @SuppressLint("MissingPermission", "HardwareIds")
    fun readDeviceId(application: Application): String =
        runCatching { (application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).imei }.getOrNull() ?: ""
}
