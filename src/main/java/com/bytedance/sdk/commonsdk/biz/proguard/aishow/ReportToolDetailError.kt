/*
 * Logs a failure's full stack trace as a single error line.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.aishow

import com.bytedance.sdk.commonsdk.biz.proguard.logtags.AppLogger

fun reportToolDetailError(e: Throwable) {
    AppLogger.error("requestToolDetail error: " + e.stackTraceToString())
}
