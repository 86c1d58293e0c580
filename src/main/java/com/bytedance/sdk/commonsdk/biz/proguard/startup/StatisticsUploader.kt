/*
 * Sends a list of behaviour records to the reporting API, tagged with the app's channel name, and
 * reports the outcome as a Boolean instead of letting exceptions escape. The second overload runs
 * the suspend version against a continuation supplied by the caller and treats a null list as
 * empty.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.startup

import com.bytedance.sdk.commonsdk.biz.proguard.logtags.AppLogger
import com.bytedance.sdk.commonsdk.biz.proguard.common.ExceptionUtil
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * 上报行为数据。
 */
class StatisticsUploader(val application: BaseAppInitializer) {

    suspend fun uploadStatistics(statisticsEntityList: List<Any?>): Boolean {
        return try {
            // Any exception from obtaining the API object or from the report call is caught below,
            // so callers only ever see true or false.
            application.lazyApi.value.reportStatistics(
                statisticsEntityList,
                AhzyAccountManager.getChannelName(application)
            )
            true
        } catch (e: Exception) {
            // The exception's message is appended to a fixed prefix for the log, and the failure
            // is returned as false rather than rethrown.
            AppLogger.error(
                ExceptionUtil.appendMessage(e, StringBuilder("upload statisticsEntity fail: "))
            )
            false
        }
    }

    /** [uploadStatistics] entered again with its continuation frame (UploadStatisticsContinuation). */
    @JvmName("resumeUploadStatistics")
    fun uploadStatistics(statisticsEntityList: List<Any?>?, continuation: Continuation<Any?>): Any? =
        suspend { uploadStatistics(statisticsEntityList.orEmpty()) }.startCoroutineUninterceptedOrReturn(continuation)
}
