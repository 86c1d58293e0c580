/*
 * Uploads one advertising action through StoreAdvertisingManager.uploadAction, choosing the ID
 * type label and ID value from the advertising type and channel. run() is suspending: it passes
 * the first two parts of the result to the callback, or on any Exception it reports the error and
 * calls the callback with false and null.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.advertising

import com.welsalia.base.util.CodesUtils
import com.welsalia.common.plugin.IStoreAdvertisingPlugin.AdvertisingType
import com.bytedance.sdk.commonsdk.biz.proguard.appstore.ErrorReporter
import com.bytedance.sdk.commonsdk.biz.proguard.logtags.AppLogger
import com.bytedance.sdk.commonsdk.biz.proguard.startup.StoreAdvertisingCallback
import com.bytedance.sdk.commonsdk.biz.proguard.ui.DeviceIdUtils

/**
 * Advertising 其他事件上报 job。
 * 根据渠道选择不同的 ID 类型上报。
 */
internal class UploadOtherActionJob(
    private val manager: StoreAdvertisingManager,
    private val advertisingType: AdvertisingType,
    private val channel: String,
    private val cvType: String,
    private val actionMap: Map<String, Any?>?,
    private val callback: StoreAdvertisingCallback,
) {
    suspend fun run() {
        try {
            when {
                // For the Store type on this one channel, the OAID label is sent with the
                // manager's emptyKey as the value, so no device id is read.
                advertisingType == AdvertisingType.Store && channel == "honor" -> {
                    val result = manager.uploadAction(advertisingType, channel, "OAID", StoreAdvertisingManager.emptyKey, cvType, actionMap, false)
                    callback(result.first, result.second)
                }
                advertisingType == AdvertisingType.Store && channel == "baidu" -> {
                    val deviceId = DeviceIdUtils.getDeviceId(manager.application)
                    // The device id is MD5-hashed before upload to match the ANDROID_ID_MD5 label.
                    val hash = CodesUtils.md5(deviceId)
                    val result = manager.uploadAction(advertisingType, channel, "ANDROID_ID_MD5", hash, cvType, actionMap, false)
                    callback(result.first, result.second)
                }
                else -> {
                    val deviceId = DeviceIdUtils.getDeviceId(manager.application)
                    // Every other type and channel combination sends the device id Base64-encoded
                    // under the OTHER label.
                    val encoded = ErrorReporter.base64Encode(deviceId)
                    val result = manager.uploadAction(advertisingType, channel, "OTHER", encoded, cvType, actionMap, false)
                    callback(result.first, result.second)
                }
            }
        } catch (e: Exception) {
            // The failure is logged and the callback still receives false, so the caller gets a
            // reply instead of an exception.
            ErrorReporter.reportError(AppLogger, "uploadOtherAction error: ${e.message}")
            callback(false, null)
        }
    }
}
