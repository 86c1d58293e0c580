package com.bytedance.sdk.commonsdk.biz.proguard.arch

import android.app.Activity

import com.bytedance.sdk.commonsdk.biz.proguard.startup.SplashLifecycleCallbacks

class PauseCheckTask(
    @JvmField val tracker: ForegroundTracker,
    @JvmField val activity: Activity
) : Runnable {
    override fun run() {
        // Still paused after the delay: the app has gone to the background
        if (tracker.inForeground && tracker.paused) {
            // Cleared so that the next resume reports onActivityVisible again. The tracker must
            // be a SplashLifecycleCallbacks.
            tracker.inForeground = false
            (tracker as SplashLifecycleCallbacks).onActivityBackground(activity)
        } else tracker.onActivityVisible(activity)
    }
}
