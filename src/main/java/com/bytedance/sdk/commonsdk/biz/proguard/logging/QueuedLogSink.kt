/*
 * Wraps each entry in a LogTask that also carries the dispatcher, and submits it to that
 * dispatcher's executor; the sink does no handling itself.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.logging

import com.bytedance.sdk.commonsdk.biz.proguard.logqueue.LogDispatcher
import com.bytedance.sdk.commonsdk.biz.proguard.logqueue.LogTask
import com.bytedance.sdk.commonsdk.biz.proguard.logsink.LogSink
import com.bytedance.sdk.commonsdk.biz.proguard.logentry.LogEntry

class QueuedLogSink : LogSink {
    @JvmField
    val dispatcher = LogDispatcher()

    override fun log(entry: LogEntry) {
        dispatcher.executor.execute(LogTask(0, dispatcher, entry))
    }
}
