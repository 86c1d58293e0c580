/*
 * Turns a stored JSON action report back into an upload. The advertising type, user id type, user
 * id and error type keys are removed and passed on their own, and the channel is read from the
 * manager's application. Any other keys go along as extras to manager.uploadAction with its last
 * flag true, and only the Boolean first part of that result is returned.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.advertising

import com.welsalia.common.plugin.IStoreAdvertisingPlugin
import com.bytedance.sdk.commonsdk.biz.proguard.retry.StoreAdvertisingReporter
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager
import org.json.JSONObject

class ActionReportHandler(private val manager: StoreAdvertisingManager) : StoreAdvertisingReporter.ReportHandler {
    override suspend fun handleReport(report: String?): Boolean {
        val jsonObject = JSONObject(report)
        // A missing key throws at !!, and a type name that matches no AdvertisingType constant
        // makes valueOf throw.
        val advertisingType = IStoreAdvertisingPlugin.AdvertisingType.valueOf(jsonObject.remove("error_advertising_type")!!.toString())
        val channel = AhzyAccountManager.getChannelName(manager.application)
        val useridType = jsonObject.remove("error_userid_type")!!.toString()
        val userid = jsonObject.remove("error_userid")!!.toString()
        val errorType = jsonObject.remove("error_type")!!.toString()
        // Only the keys not removed above remain, so eventExtra carries the rest of the report.
        val eventExtra = mutableMapOf<String, Any>().apply {
            jsonObject.keys().forEach { key ->
                this[key] = jsonObject.get(key)
            }
        }
        return manager.uploadAction(advertisingType, channel, useridType, userid, errorType, eventExtra, true).first
    }
}
