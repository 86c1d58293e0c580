package com.bytedance.sdk.commonsdk.biz.proguard.crash

import com.bytedance.sdk.commonsdk.biz.proguard.statistics.ExceptionFilter

class ExceptionHandlerWrapper : Thread.UncaughtExceptionHandler {
    @JvmField
    var previousHandler: Thread.UncaughtExceptionHandler? = null

    @JvmField
    var filter: ExceptionFilter? = null

    override fun uncaughtException(t: Thread, e: Throwable) {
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
