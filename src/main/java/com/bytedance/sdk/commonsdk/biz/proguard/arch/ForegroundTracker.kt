/*
 * Works out whether the app is in the foreground from activity pause and resume callbacks. A pause
 * posts a PauseCheckTask to run 500 ms later, and a resume within that delay cancels it, so
 * switching from one activity to another does not count as leaving. Subclasses implement
 * onActivityVisible.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.arch

import android.app.Activity
import android.os.Handler

import androidx.annotation.CallSuper

import com.bytedance.sdk.commonsdk.biz.proguard.lifecycle.ActivityLifecycleListener

abstract class ForegroundTracker : ActivityLifecycleListener() {
    @JvmField var paused = true
    @JvmField var inForeground = false
    @JvmField var currentActivity: Activity? = null
    @JvmField var pendingTask: PauseCheckTask? = null

    /**
     * Handler() binds to the Looper of the thread that builds the tracker, so the delayed checks
     * run there.
     */
    @JvmField val handler = Handler()

    @CallSuper
    final override fun onActivityPaused(activity: Activity) {
        paused = true
        pendingTask?.let { handler.removeCallbacks(it) }
        PauseCheckTask(this, activity).also {
            pendingTask = it
            // Example: A pauses at 0 ms and B resumes at 200 ms, so the task is removed before it
            // runs.
            handler.postDelayed(it, 500)
        }
    }

    @CallSuper
    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        currentActivity = activity
        // Only the first resume after leaving the foreground reports visibility, because
        // inForeground is still true during in-app switches.
        if (!inForeground) onActivityVisible(activity)
        paused = false
        inForeground = true
        pendingTask?.let { handler.removeCallbacks(it) }
    }

    abstract fun onActivityVisible(activity: Activity)
}
