/*
 * Waits the given milliseconds, then resumes the background splash ad.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.startup

import kotlinx.coroutines.delay

internal class BgSplashResumeDelay(private val timeMillis: Long) {
    suspend operator fun invoke() {
        delay(timeMillis)
        AhzyAccountManager.resumeBgSplashAd()
    }
}
