/*
 * Fetches ad option info over the network with the app version, channel and a Base64-encoded
 * device ID, then rewrites its status from the local account config. It publishes the result to
 * AdStatusGate, or null if any step fails. Only while AdStatusGate.advertisingType is still -1
 * does it choose a type, taken from the fetched info or else from manifest meta-data. It then
 * always calls checkAdStatusAndRequest, including after a failed fetch.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.startup

import android.content.pm.PackageManager
import com.welsalia.common.data.bean.AdOptionInfo
import com.bytedance.sdk.commonsdk.biz.proguard.appstore.AdStatusGate
import com.bytedance.sdk.commonsdk.biz.proguard.appstore.ErrorReporter
import com.bytedance.sdk.commonsdk.biz.proguard.logtags.AppLogger
import com.bytedance.sdk.commonsdk.biz.proguard.ui.DeviceIdUtils
import com.dalvedor.miaisearch.MyApplication

/**
 * Load AdOptionInfo from network, apply the configured app status,
 * resolve the advertising type if not yet stored, then proceed to ad status check.
 */
internal suspend fun loadAdOptionInfo(context: BaseAppInitializer, umengChannel: String?) {
    var currentAdOptionInfo: AdOptionInfo?
    try {
        val ahzyApi = context.ahzyApi
        val versionCode = (context as MyApplication).getVersionCode()
        val encodedAndroidId = ErrorReporter.base64Encode(DeviceIdUtils.getDeviceId(context))
        currentAdOptionInfo = ahzyApi.getAdOptionInfo(
            "YOUR_AHZY_APP_KEY",
            versionCode,
            umengChannel,
            encodedAndroidId,
        )

        // Override the app status from the remote config
        AhzyAccountManager.config.appStatusInfo?.appStatus?.let {
            // An "ADVERTISING" status is stored as "ONLINE" and also sets AdStatusGate.userTrackId
            // to 1, while any other status is copied unchanged; a null config status leaves the
            // fetched one alone.
            if (it == "ADVERTISING") {
                currentAdOptionInfo.appStatus = "ONLINE"
                AdStatusGate.userTrackId = 1L
            } else {
                currentAdOptionInfo.appStatus = it
            }
        }
        // This runs after the override above, so forceAuditing always wins over the configured
        // status.
        if (AhzyAccountManager.config.forceAuditing) {
            currentAdOptionInfo.appStatus = "AUDITING"
        }

    } catch (e: Throwable) {
        ErrorReporter.reportError(
            AppLogger,
            "getAdOptionInfo error: ${e.message}"
        )
        // The cast to MyApplication, the device-ID lookup and the request share this try, so a
        // failure in any of them is reported and leaves the info null rather than stopping
        // startup.
        currentAdOptionInfo = null
    }

    AdStatusGate.currentOptionInfo = currentAdOptionInfo
    // Resolve advertising type
    if (AdStatusGate.advertisingType == -1) {
        val currentAdvertiseType = AdStatusGate.currentOptionInfo?.advertiseType
        // A non-null advertiseType from the fetched info is used as is. Otherwise the meta-data
        // value "Store" gives 0, while any other value, a missing key or an unknown package gives
        // 1.
        val advertisingType = if (currentAdvertiseType != null) {
            currentAdvertiseType
        } else {
            try {
                val appInfo = context.packageManager.getApplicationInfo(
                    context.packageName, PackageManager.GET_META_DATA
                )
                appInfo.metaData?.getString("AHZY_ADVERTISING_TYPE") ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }.let { if (it == "Store") 0 else 1 }
        }

        AdStatusGate.advertisingType = advertisingType
    }
    checkAdStatusAndRequest()
}
