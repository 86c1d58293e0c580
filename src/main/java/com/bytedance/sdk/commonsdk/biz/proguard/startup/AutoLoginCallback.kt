/*
 * Reports a failed device-number sign-in from the auto login to ErrorReporter; a successful
 * result, and any user it carries, is ignored.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.startup

import com.welsalia.common.data.bean.User
import com.bytedance.sdk.commonsdk.biz.proguard.appstore.ErrorReporter
import com.bytedance.sdk.commonsdk.biz.proguard.logtags.AppLogger

/** The device-number sign-in result callback of the auto login. */
object AutoLoginCallback : suspend (Boolean, User?, String?) -> Unit {
    override suspend fun invoke(success: Boolean, user: User?, message: String?) {
        if (!success) {
            // A null message is interpolated as the text "null", so the report is still sent.
            ErrorReporter.reportError(AppLogger, "autoLogin, deviceNumLogin fail: $message")
        }
    }
}
