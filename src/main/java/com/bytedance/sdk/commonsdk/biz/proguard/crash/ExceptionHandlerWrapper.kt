package com.bytedance.sdk.commonsdk.biz.proguard.crash

import com.bytedance.sdk.commonsdk.biz.proguard.statistics.ExceptionFilter
import com.bytedance.sdk.commonsdk.biz.proguard.statistics.StatisticsCacheHelper
import com.welsalia.statistics.db.entity.StatisticsEntity
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

class ExceptionHandlerWrapper : Thread.UncaughtExceptionHandler {
    @JvmField
    var previousHandler: Thread.UncaughtExceptionHandler? = null

    @JvmField
    var filter: ExceptionFilter? = null

    override fun uncaughtException(t: Thread, e: Throwable) {
        // Kept as an "error" statistic, which StatisticsCacheHelper.uploadErrors sends at the next start
        runCatching {
            val extra = JSONObject().put("stackTrace", e.stackTraceToString()).toString()
            runBlocking { StatisticsCacheHelper.saveEntity(StatisticsEntity(name = "error", extra = extra), true) }
        }
        // Exceptions thrown by the filter or the previous handler are dropped here, while Errors
        // still propagate.
        try {
            // The filter may consume the exception before the previous handler sees it
            if (filter?.invoke(t, e) == true) return

            previousHandler?.uncaughtException(t, e)
        } catch (ignored: Exception) {
        }
    }
}
