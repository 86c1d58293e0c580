package com.bytedance.sdk.commonsdk.biz.proguard.logqueue

import com.bytedance.sdk.commonsdk.biz.proguard.logging.AndroidLogSink
import com.bytedance.sdk.commonsdk.biz.proguard.logsink.LogSink
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Writes queued entries one at a time, in order, to its sink on its own thread.
 */
class LogDispatcher(val sink: LogSink = AndroidLogSink()) {
    val executor: Executor = Executors.newSingleThreadExecutor()
}
