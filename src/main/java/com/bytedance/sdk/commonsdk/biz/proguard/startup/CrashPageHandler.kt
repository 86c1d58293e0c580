/*
 * Handles an uncaught exception by showing a crash page with the stack trace when an activity is
 * in front, then killing the process.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.startup

import android.content.Intent
import com.welsalia.common.module.mine.crash.AhzyCrashActivity
import com.bytedance.sdk.commonsdk.biz.proguard.ui.Navigator

class CrashPageHandler(private val initializer: BaseAppInitializer) : (Thread, Throwable) -> Boolean {
    override fun invoke(thread: Thread, throwable: Throwable): Boolean {
        // 有前台页面时打开崩溃日志页面，然后结束进程
        val activity = initializer.activityCallbacks.currentActivity
        if (activity != null) {
            val navigator = Navigator(activity)
            navigator.putExtra("crash_log", throwable.stackTraceToString())
            navigator.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            navigator.startActivity(AhzyCrashActivity::class.java, null)
        }
        // This runs in both branches, so the process ends even when no activity is in front.
        android.os.Process.killProcess(android.os.Process.myPid())
        return true
    }
}
