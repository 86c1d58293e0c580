package com.bytedance.sdk.commonsdk.biz.proguard.log

import android.util.Log
import com.rainy.log.mode.LogLevel

/** Prints one log line at a level; a message with arguments is a format string. */
object LogPrinter {
    @JvmStatic
    fun print(level: LogLevel, msg: String, args: Array<Any>) {
        Log.println(level.priority, "miaisearch", if (args.isEmpty()) msg else String.format(msg, *args))
    }
}
