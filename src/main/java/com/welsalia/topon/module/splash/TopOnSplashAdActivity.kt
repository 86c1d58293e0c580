package com.welsalia.topon.module.splash

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.bytedance.sdk.commonsdk.biz.proguard.splash.SplashAdListener
import com.bytedance.sdk.commonsdk.biz.proguard.splash.SplashAdLoader

/**
 * TopOn's splash page: loads the splash ad of [getAdUnitId]; a dismissed ad, no ad or a timeout
 * all end in [onAdDismissed], where the page goes on.
 */
abstract class TopOnSplashAdActivity : AppCompatActivity(), SplashAdListener {

    abstract fun getAdUnitId(): String

    /** Where the ad is shown: the whole page. */
    open fun getAdContainer(): ViewGroup? = findViewById(android.R.id.content)

    fun requestAd() = SplashAdLoader(this, getAdUnitId(), this).load()

    open fun loadSplashAd() = requestAd()

    /** The next ad after a dismissed one. */
    open fun showNextAd() = requestAd()

    open fun onAdReady(adInfo: ATAdInfo?) {}

    open fun onAdDismissed() {}

    override fun onAdLoaded(isTimeout: Boolean) = onAdReady(null)

    override fun onAdLoadTimeout() = onAdDismissed()

    override fun onNoAdError(error: AdError?) = onAdDismissed()

    override fun onAdShow(info: ATAdInfo?) {}

    override fun onAdClick(info: ATAdInfo?) {}

    override fun onAdDismiss(info: ATAdInfo?, extraInfo: ATSplashAdExtraInfo?) = onAdDismissed()
}
