package com.bytedance.sdk.commonsdk.biz.proguard.appstore

import android.content.Context
import com.bytedance.sdk.commonsdk.biz.proguard.appstate.CommonSdkHolder
import com.welsalia.common.data.bean.AdOptionInfo

/**
 * The remote-config gate: the backend's AdOptionInfo (operation switches and values, app status)
 * and the advertising ids kept across starts. With no config every switch is off and the paywall on.
 */
object AdStatusGate {
    var currentOptionInfo: AdOptionInfo? = null

    /** Set when the backend shields this device: no ads. */
    var deviceShielded = false

    private val sp get() = CommonSdkHolder.context.getSharedPreferences("ad_status_gate", Context.MODE_PRIVATE)

    /** The advertising type: 0 store, 1 other, -1 not resolved yet. */
    var advertisingType: Int
        get() = sp.getInt("advertisingType", -1)
        set(value) = sp.edit().putInt("advertisingType", value).apply()

    var userTrackId: Long
        get() = sp.getLong("userTrackId", 0L)
        set(value) = sp.edit().putLong("userTrackId", value).apply()

    fun isUserTrackIdUnset() = userTrackId == 0L

    fun getUserTrackId2() = sp.getLong("userTrackId2", 0L)

    fun setUserTrackId2(value: Long) = sp.edit().putLong("userTrackId2", value).apply()

    private fun operation(key: String) = currentOptionInfo?.operationList?.firstOrNull { it.key == key }

    fun isOperationEnabled(key: String) = operation(key)?.enable == true

    fun getOperationNumValue(key: String): Int? = operation(key)?.numValue

    fun getOperationValue(key: String): String? = operation(key)?.value

    fun isDeviceShielded() = deviceShielded

    /** Review mode: the pay features are off. */
    fun isAuditing() = currentOptionInfo?.appStatus == "AUDITING"

    fun isAppOnlineAndNotShielded() = !isAuditing() && !deviceShielded

    /** A url the remote config gives for a source (an operation's string value). */
    fun getAdUrlBySource(source: String): String? = getOperationValue(source)
}
