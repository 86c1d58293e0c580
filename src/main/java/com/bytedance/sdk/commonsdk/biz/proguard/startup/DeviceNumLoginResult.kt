/*
 * Reports a failed device-number login with its message; on success nothing happens and user is
 * not read.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.startup

import com.welsalia.common.data.bean.User
import com.bytedance.sdk.commonsdk.biz.proguard.appstore.ErrorReporter
import com.bytedance.sdk.commonsdk.biz.proguard.logtags.AppLogger

/**
 * Handle device number login callback result
 */
internal suspend fun onDeviceNumLoginResult(success: Boolean, user: User?, message: String?) {
    // A null message is still reported.
    if (!success) {
        ErrorReporter.reportError(
            AppLogger,
            "deviceNumLogin fail: $message"
        )
    }
}
