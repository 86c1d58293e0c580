package com.bytedance.sdk.commonsdk.biz.proguard.aishow

import com.bytedance.sdk.commonsdk.biz.proguard.helper.ErrorMessageBuilder
import com.bytedance.sdk.commonsdk.biz.proguard.logtags.AppLogger

fun ToolDetailErrorLambda(e: Throwable) {
    AppLogger.error(ErrorMessageBuilder.build("requestToolDetail error: ", e.stackTraceToString()))
}
