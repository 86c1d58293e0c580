package com.bytedance.sdk.commonsdk.biz.proguard.startup

import com.bytedance.sdk.commonsdk.biz.proguard.appstore.ErrorReporter
import com.bytedance.sdk.commonsdk.biz.proguard.logtags.AppLogger

/**
 * GravityEngine user registration, reporting any failure
 */
internal suspend fun gravityEngineUserRegisterSafely() {
    try {
        // Registration is currently a no-op
    } catch (e: Throwable) {
        ErrorReporter.reportError(
            AppLogger,
            "gravityEngineUserRegister error: ${e.message}"
        )
    }
}
