package com.bytedance.sdk.commonsdk.biz.proguard.support

import com.bytedance.sdk.commonsdk.biz.proguard.log.LogPrinter
import com.rainy.log.mode.LogLevel

/**
 * Can be passed anywhere a (String) -> Unit is expected.
 */
object InfoLogger : (String) -> Unit {
    override fun invoke(message: String) {
        // Logs at INFO level with no format arguments
        val emptyArgs = arrayOf<Any>()
        // The argument array holds one element, the empty array emptyArgs.
        LogPrinter.print(LogLevel.INFO, message, arrayOf<Any>(emptyArgs))
    }
}
