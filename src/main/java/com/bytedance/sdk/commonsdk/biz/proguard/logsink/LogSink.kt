package com.bytedance.sdk.commonsdk.biz.proguard.logsink

import com.bytedance.sdk.commonsdk.biz.proguard.logentry.LogEntry

/**
 * Where the logger's entries are written.
 */
interface LogSink {
    fun log(entry: LogEntry)
}
