package com.bytedance.sdk.commonsdk.biz.proguard.netlog

import android.util.Log

/** Log lines of the network layer. */
object NetLogger {
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun error(e: Throwable) {
        Log.e("NetLogger", e.message, e)
    }
}
