package com.bytedance.sdk.commonsdk.biz.proguard.logging

import android.util.Log
import com.bytedance.sdk.commonsdk.biz.proguard.logsink.LogSink
import com.bytedance.sdk.commonsdk.biz.proguard.logentry.DeferredAction

class AndroidLogSink : LogSink {
    override fun log(appLog: DeferredAction) {
        // Only FATAL entries reach Logcat, through Log.wtf; every other level is dropped.
        when (appLog.level) {
            DeferredAction.Level.FATAL -> Log.wtf(appLog.tag, appLog.message)
            else -> {}
        }
    }
}
