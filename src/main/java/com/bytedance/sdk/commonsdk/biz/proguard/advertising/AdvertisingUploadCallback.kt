/*
 * Receives the result of an OAID lookup for one pending advertising event and decides how to
 * upload it. A non-empty OAID is sent through manager.uploadAction in a GlobalScope coroutine with
 * "OAID" as the user id type, and the callback gets the returned pair. A null, empty or
 * unavailable OAID instead hands the same type, channel, event type and action map, with the
 * original callback, to manager.launchUploadAction.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.advertising

import com.welsalia.common.data.bean.StoreAdvertisingEventOp
import com.welsalia.common.plugin.IStoreAdvertisingPlugin
import com.bytedance.sdk.commonsdk.biz.proguard.logtags.AppLogger
import com.bytedance.sdk.commonsdk.biz.proguard.appstore.ErrorReporter
import com.bytedance.sdk.commonsdk.biz.proguard.deviceid.OaidCallback
import com.bytedance.sdk.commonsdk.biz.proguard.startup.StoreAdvertisingCallback
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AdvertisingUploadCallback(
    val manager: StoreAdvertisingManager,
    val advertisingType: IStoreAdvertisingPlugin.AdvertisingType,
    val channel: String,
    val eventOp: StoreAdvertisingEventOp,
    val actionMap: Map<String, Any?>?,
    val callback: StoreAdvertisingCallback
) : OaidCallback {
    override fun onOAIDGetComplete(result: String?) {
        // An empty string is treated like null, so both reach the run branch below.
        result?.takeIf { it.isNotEmpty() }?.let {
            // OAID存在时，以OAID作为用户标识上报
            GlobalScope.launch {
                // Any exception from the upload or from the callback itself ends in
                // callback(false, null), so a callback that throws is called a second time.
                try {
                    // 存在设备标识，调用上报方法
                    val uploadResult = manager.uploadAction(
                        advertisingType,
                        channel,
                        "OAID",
                        it,
                        eventOp.eventType,
                        actionMap,
                        false
                    )
                    callback(uploadResult.first, uploadResult.second)
                } catch (e: Exception) {
                    // 捕获异常并记录日志
                    ErrorReporter.reportError(
                        AppLogger,
                        "onOAIDGetComplete storeAdvertisingUserActionUpload error: ${e.message}"
                    )
                    // 上报失败时回调失败结果
                    callback(false, null)
                }
            }
        } ?: run {
            // OAID为空时交由管理器继续处理该事件
            manager.launchUploadAction(advertisingType, channel, eventOp.eventType, actionMap, callback)
        }
    }

    override fun onOaidUnavailable() {
        ErrorReporter.reportError(
            AppLogger,
            "storeAdvertisingUserActionUpload imei and oaid are null"
        )
        // OAID不可用时交由管理器继续处理该事件
        manager.launchUploadAction(advertisingType, channel, eventOp.eventType, actionMap, callback)
    }
}
