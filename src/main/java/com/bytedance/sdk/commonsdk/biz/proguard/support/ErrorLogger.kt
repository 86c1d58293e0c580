/*
 * When invoked with a Throwable, logs it at ERROR level through LogPrinter under an "http failed:"
 * prefix.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support

import com.bytedance.sdk.commonsdk.biz.proguard.log.LogPrinter
import com.rainy.log.mode.LogLevel

object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Throwable.toString gives the class name and the message.
        val msg = "http failed:${error}"
        // Logs at ERROR level with no format arguments
        val emptyArgs = arrayOf<Any>()
        LogPrinter.print(LogLevel.ERROR, msg, arrayOf<Any>(emptyArgs))
    }
}
