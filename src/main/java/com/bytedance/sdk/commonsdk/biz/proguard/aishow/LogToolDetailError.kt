/*
 * Logs a tool detail failure with its full stack trace as text.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.aishow

import com.bytedance.sdk.commonsdk.biz.proguard.logtags.AppLogger

internal fun logToolDetailError(e: Throwable) {
    AppLogger.log("requestToolDetail error: " + e.stackTraceToString())
}
