package com.bytedance.sdk.commonsdk.biz.proguard.logqueue

import com.bytedance.sdk.commonsdk.biz.proguard.logentry.LogEntry

/**
 * A queued entry; kind 0 writes it to the dispatcher's sink.
 */
class LogTask(val kind: Int, private val dispatcher: LogDispatcher, private val entry: LogEntry) : Runnable {
    override fun run() {
        dispatcher.sink.log(entry)
    }
}
