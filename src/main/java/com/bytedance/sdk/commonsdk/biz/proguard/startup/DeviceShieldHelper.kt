/*
 * Reads the last stored device shield type from shared preferences, using the Application from
 * Koin, and passes it to AhzyAccountManager.shieldDevice.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.startup

import android.app.Application
import com.bytedance.sdk.commonsdk.biz.proguard.appstore.ErrorReporter
import com.bytedance.sdk.commonsdk.biz.proguard.logtags.AppLogger
import org.koin.java.KoinJavaComponent
import com.bytedance.sdk.commonsdk.biz.proguard.prefs.SharedPrefsHelper

/**
 * Shield device using persisted device shield type
 */
internal suspend fun shieldDeviceSafely() {
    try {
        val deviceShieldType = SharedPrefsHelper.getString(
            KoinJavaComponent.get(Application::class.java), "lastDeviceShieldType", null
        )
        // If no type was ever stored, nothing is shielded.
        deviceShieldType?.let {
            AhzyAccountManager.shieldDevice(it)
        }
    } catch (e: Throwable) {
        // Any failure, including Koin having no Application, is reported and not rethrown.
        ErrorReporter.reportError(AppLogger, "shieldDevice error: ${e.message}")
    }
}
