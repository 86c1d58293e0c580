package com.bytedance.sdk.commonsdk.biz.proguard.arch

import android.app.Activity

import com.bytedance.sdk.commonsdk.biz.proguard.startup.SplashLifecycleCallbacks

class PauseCheckTask(
    @JvmField val listener: ForegroundTracker,
    @JvmField val activity: Activity
) : Runnable {
    override fun run() {
        // Still paused after the delay: the app has gone to the background
        if (listener.launchPending && listener.paused) {
            // Cleared so that the next resume reports onActivityVisible again. The listener must
            // be a SplashLifecycleCallbacks.
            listener.launchPending = false
            (listener as SplashLifecycleCallbacks).onActivityBackground(activity)
        } else listener.onActivityVisible(activity)
    }
}
