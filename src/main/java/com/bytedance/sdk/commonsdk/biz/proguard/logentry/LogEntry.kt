package com.bytedance.sdk.commonsdk.biz.proguard.logentry

/**
 * One log entry, handed to the sinks.
 */
class LogEntry(val level: Level, val tag: String, val message: String) {
    enum class Level { VERBOSE, DEBUG, INFO, WARN, ERROR, FATAL }
}
