/*
 * Builds on ForegroundTracker to send the user back to SplashActivity as a hot launch after a long
 * enough stay in the background, and to apply AutoSize density conversion on resume. The state
 * lives on the shared BaseAppInitializer: onActivityBackground records wentToBackground and
 * backgroundTime for onActivityVisible to read, and onActivityStopped sets autoSizeAdaptPending
 * for onActivityResumed to consume. The first resume also starts ad initialization unless it is
 * the splash screen.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.startup

import android.app.Activity
import android.content.Context
import com.welsalia.common.R
import com.bytedance.sdk.commonsdk.biz.proguard.appstore.AdStatusGate
import com.bytedance.sdk.commonsdk.biz.proguard.arch.ForegroundTracker
import com.bytedance.sdk.commonsdk.biz.proguard.ui.Navigator
import com.dalvedor.miaisearch.module.splash.SplashActivity
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.internal.CustomAdapt

/**
 * 启动页生命周期回调
 * 后台切回前台时按配置跳转启动页，同时处理 AutoSize 适配
 */
class SplashLifecycleCallbacks(
    private val initializer: BaseAppInitializer,
) : ForegroundTracker() {

    override fun onActivityVisible(activity: Activity) {
        // 后台切回前台时，按配置跳转启动页
        with(initializer) {
            val sp = getSharedPreferences(packageName, Context.MODE_PRIVATE)
            // The redirect needs both the stored agreement flag and an enabled bg_splash_ad
            // operation; otherwise only the flags below are updated.
            if (sp.getBoolean("sp_is_agreement", false)
                && AdStatusGate.isOperationEnabled("bg_splash_ad")
            ) {
                if (wentToBackground) {
                    val awayMillis = System.currentTimeMillis() - backgroundTime
                    // The operation number is in seconds: 5 gives 5,000 ms, and a null value gives
                    // 0, so any time away counts.
                    val thresholdMillis = (AdStatusGate.getOperationNumValue("bg_splash_ad") ?: 0) * 1_000
                    // Redirect only when more time than the threshold has passed since backgroundTime.
                    if (awayMillis > thresholdMillis) {
                        val frontActivity = activityCallbacks.currentActivity
                        // Skips when SplashActivity is already in front or the visible activity is
                        // in noHotSplashActivityNames, so no second splash opens.
                        if (frontActivity?.javaClass?.name != SplashActivity::class.java.name &&
                            activityCallbacks.currentActivity?.javaClass?.name != SplashActivity::class.java.name &&
                            activity.javaClass.name !in noHotSplashActivityNames
                        ) {
                            val navigator = Navigator(activity)
                            // The hot_launch extra marks this start as a return from the
                            // background; the exit animation is 0, so only scale_in plays.
                            navigator.putExtra("hot_launch", true)
                            navigator.startActivity(SplashActivity::class.java, null)
                            activity.overridePendingTransition(R.anim.scale_in, 0)
                        }
                    }
                }
            }

            // Every foregroundFlags entry is set to true on each visible event, whether or not the
            // redirect ran.
            foregroundFlags.value.keys.forEach { key ->
                foregroundFlags.value[key] = true
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        with(initializer) {
            // 首次 Resume 时，若不是启动页则调用 initAds
            if (!firstResumeHandled) {
                firstResumeHandled = true
                if (activity.javaClass != SplashActivity::class.java) {
                    initAds { }
                }
            }

            // AutoSize 适配
            if (!AutoSizeConfig.getInstance().externalAdaptManager.isCancelAdapt(activity.javaClass) && autoSizeAdaptPending) {
                // Clearing the flag limits conversion to the first adapted activity resumed after
                // a cancel-adapt page stops.
                autoSizeAdaptPending = false
                // Density source precedence: the activity's own CustomAdapt values, then
                // registered external adapt info, then the global settings.
                if (activity is CustomAdapt) {
                    AutoSize.autoConvertDensityOfCustomAdapt(activity, activity)
                } else {
                    val adaptInfo = AutoSizeConfig.getInstance().externalAdaptManager
                        .getExternalAdaptInfoOfActivity(activity.javaClass)
                    if (adaptInfo != null) {
                        AutoSize.autoConvertDensityOfExternalAdaptInfo(activity, adaptInfo)
                    } else {
                        AutoSize.autoConvertDensityOfGlobal(activity)
                    }
                }
            }
        }
    }

    /** The app went to the background: the time away counts from now. */
    fun onActivityBackground(activity: Activity) {
        initializer.wentToBackground = true
        initializer.backgroundTime = System.currentTimeMillis()
    }

    override fun onActivityStopped(activity: Activity) {
        // 取消适配的页面停止后，下次 Resume 时重新适配
        if (AutoSizeConfig.getInstance().externalAdaptManager.isCancelAdapt(activity.javaClass)) {
            // Only stops of cancel-adapt activities set the flag that the next adapted resume
            // consumes.
            initializer.autoSizeAdaptPending = true
        }
    }
}
