/*
 * Runs automatic login for the initializer, wraps any exception into a Result and reports its
 * message instead of rethrowing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.startup

import com.welsalia.common.data.bean.LoginType
import com.bytedance.sdk.commonsdk.biz.proguard.appstore.ErrorReporter
import com.bytedance.sdk.commonsdk.biz.proguard.logtags.AppLogger

/**
 * 自动登录 Coroutine，失败时上报错误
 */
class AutoLoginCoroutine(private val initializer: BaseAppInitializer) {

    suspend operator fun invoke(): Result<Unit> {
        return runCatching {
            autoLogin()
        }.onFailure { e ->
            ErrorReporter.reportError(AppLogger, "autoLogin error: ${e.message}")
        }
    }

    private suspend fun autoLogin() {
        with(initializer) {
            // A user who is already logged in only gets checkLoginStatus; no new login starts.
            if (AhzyAccountManager.isLoggedIn(this)) {
                AhzyAccountManager.checkLoginStatus()
                return
            }

            // When the config does not require login, nothing more happens.
            if (!AhzyAccountManager.config.loginRequired) return

            val lastLoginType = AhzyAccountManager.getLastLoginType()
            // Only an UNKNOWN or DEVICE_NUM last login type starts device-number login; any other
            // recorded type leaves the user logged out here.
            if (lastLoginType == LoginType.UNKNOWN) {
                // 无上次登录类型，走设备号登录
                AhzyAccountManager.loginByDeviceNum(AutoLoginCallback)
            } else if (AhzyAccountManager.getLastLoginType() == LoginType.DEVICE_NUM) {
                // 上次为设备号登录，自动走设备号登录
                AhzyAccountManager.loginByDeviceNum(AutoLoginCallback)
            }
        }
    }
}
