/*
 * Runs the launch splash: a progress bar climbs while the inherited splash flow shows ads, and
 * each dismissal decides whether another ad follows. loadSplashAd starts the bar and defers the
 * inherited loading until AppStarter.startAfterConsent runs its callback. onAdDismissed counts
 * shows in showCount, which also picks the unit from getAdUnitId, and calls finishLoading once
 * shouldShowAd refuses or two ads are done. finishLoading fills the bar and, on a cold launch,
 * opens LeadActivity the first time or HomeTabActivity after that, then finishes.
 */
package com.dalvedor.miaisearch.module.splash

import android.content.Intent
import android.os.Bundle
import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo
import com.bytedance.sdk.commonsdk.biz.proguard.splash.SplashAdLoader
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.bytedance.sdk.commonsdk.biz.proguard.ui.Navigator
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AppStarter
import com.bytedance.sdk.commonsdk.biz.proguard.appstore.AdStatusGate
import com.dalvedor.miaisearch.MyApplication
import com.dalvedor.miaisearch.R
import com.dalvedor.miaisearch.module.home_tab.HomeTabActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : AhzySplashActivity() {
    /**
     * Number of dismissed ads. A value of 0 makes getAdUnitId return adUnitIdFirst, and any later
     * value returns adUnitIdSecond.
     */
    private var showCount = 0
    private val splashAdKey = "splash_ad"
    private val bgSplashAdKey = "bg_splash_ad"
    private val adUnitIdFirst = "TOPON_PLACEMENT_ID_1"
    private val adUnitIdSecond = "TOPON_PLACEMENT_ID_1"//第二次广告单元id

    private val leadEnabled = true
    override fun getLayoutId(): Int = R.layout.activity_splash
    override fun getAdUnitId(): String = if (showCount == 0) adUnitIdFirst else adUnitIdSecond


    private val seekBar by lazy { findViewById<SeekBar>(R.id.progress_bar) }
    private val progressText by lazy { findViewById<TextView>(R.id.progress_tv_text) }
    /**
     * The animation halts at 80, so the final 20 percent appears only when finishLoading sets
     * progress to 100.
     */
    private val progressTarget = 80
    /**
     * Read once when the activity is constructed and defaults to true when isFirst was never
     * written. finishLoading stores false after opening LeadActivity, so later launches go
     * straight to HomeTabActivity.
     */
    private val firstLaunch: Boolean = run {
        val prefs = com.bytedance.sdk.commonsdk.biz.proguard.appstate.CommonSdkHolder.context.getSharedPreferences("file", MODE_PRIVATE)
        prefs.edit().apply()
        prefs.getBoolean("isFirst", true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        if (isHotLaunch) {
            startProgressAnimation()
            MyApplication.isSplashShown = true
        }
    }

    override fun onAdDismissed() {
        super.onAdDismissed()
        // Incremented before the checks, so the next show uses adUnitIdSecond. Example: the first
        // dismissal gives 1 and calls showNextAd, and the second gives 2 and calls finishLoading.
        showCount++
        if (!shouldShowAd()) {//关闭了插页广告
            finishLoading()
            return
        }

        if (showCount >= 2) {
            finishLoading()
        } else {
            showNextAd()
        }
    }

    override fun onAdReady(adInfo: ATAdInfo?) {
        super.onAdReady(adInfo)
        // Preloads the second unit on every ready callback while shouldShowAd allows it.
        if (shouldShowAd()) SplashAdLoader.preload(this, adUnitIdSecond)
    }

    override fun loadSplashAd() {
        startProgressAnimation()
        (application as AppStarter).startAfterConsent {
            super.loadSplashAd()
        }
    }

    override fun getAdPlacements(): List<AhzySplashActivity.AdPlacement> = listOf(
        AhzySplashActivity.AdPlacement(arrayOf("TOPON_PLACEMENT_ID_2"), TopOnGlobalCallBack.AdType.INTERSTITIAL)
    )

    /**
     * Setting progress to 100 also ends the startProgressAnimation loop, whose condition requires
     * progress below 100.
     */
    private fun finishLoading() {
        progressText.text = "资源加载完成"
        seekBar.progress = 100
        // Navigation happens only when isHotLaunch is false; otherwise the activity just
        // finishes.
        if (!isHotLaunch) {
            // leadEnabled is always true, so firstLaunch alone chooses between LeadActivity and
            // HomeTabActivity.
            if (leadEnabled && firstLaunch) {
                Navigator(this).apply {
                    // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target already
                    // in the task and drops the activities above it.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }.startActivity(LeadActivity::class.java, null)
                val prefs = com.bytedance.sdk.commonsdk.biz.proguard.appstate.CommonSdkHolder.context.getSharedPreferences("file", MODE_PRIVATE)
                val editor = prefs.edit()
                editor.apply()
                // Stores false so that the next launch reads firstLaunch as false and skips the
                // intro.
                editor.putBoolean("isFirst", false).apply()
            } else {
                Navigator(this).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }.startActivity(HomeTabActivity::class.java, null)
            }
        }
        // Runs on both hot and cold launches, so the splash always leaves the stack.
        finish()
    }

    private fun startProgressAnimation() {
        seekBar.isEnabled = false
        seekBar.max = 100
        seekBar.progress = 0
        // 进度每50毫秒加1，到达progressTarget后停住
        lifecycleScope.launch {
            // Example: starting from 0, the bar needs 80 steps of 50 ms, about 4 seconds, to reach
            // 80. The loop is cancelled with lifecycleScope when the activity is destroyed.
            while (seekBar.progress < 100 && seekBar.progress != progressTarget) {
                seekBar.progress++
                delay(50)
            }
        }
    }

    /**
     * Example on a cold launch: splash_ad enabled with number 1 gives true, while number 2 or a
     * disabled switch gives false.
     */
    private fun shouldShowAd(): Boolean =
        // A hot launch asks only the bg_splash_ad switch (its number is the time away, in seconds).
        if (isHotLaunch) AdStatusGate.isOperationEnabled(bgSplashAdKey)
        else if (!AdStatusGate.isOperationEnabled(splashAdKey)) false
        // A missing value counts as 0, which means no ad.
        else (AdStatusGate.getOperationNumValue(splashAdKey) ?: 0) == 1
}
