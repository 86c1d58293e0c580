/*
 * Writes any throwable's full stack trace to AppLogger under a fixed prefix, without rethrowing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.searchlist

import com.bytedance.sdk.commonsdk.biz.proguard.logtags.AppLogger

object RequestErrorHandler {
    fun handle(e: Throwable) {
        AppLogger.log("requestToolDetail error: " + e.stackTraceToString())
    }
}
