/*
 * Forwards only FATAL entries to Log.wtf with their tag and message; entries of any other level
 * are dropped.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.logging

import android.util.Log
import com.bytedance.sdk.commonsdk.biz.proguard.logsink.LogSink
import com.bytedance.sdk.commonsdk.biz.proguard.logentry.LogEntry

class AndroidLogSink : LogSink {
    override fun log(entry: LogEntry) {
        when (entry.level) {
            LogEntry.Level.FATAL -> Log.wtf(entry.tag, entry.message)
            else -> {}
        }
    }
}
