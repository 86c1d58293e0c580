package com.bytedance.sdk.commonsdk.biz.proguard.splash

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashSkipInfo
import com.welsalia.topon.module.splash.TopOnSplashAdActivity

/** Loads one TopOn splash ad for [activity] and shows it in its container once loaded. */
class SplashAdLoader(
    @JvmField val activity: TopOnSplashAdActivity,
    placementId: String,
    listener: SplashAdListener?,
) {
    @JvmField val lifecycleOwner: LifecycleOwner = activity
    @JvmField var container: ViewGroup? = activity.getAdContainer()
    @JvmField var skipInfo: ATSplashSkipInfo? = null
    /** Cleared when loading has ended, so a late load shows nothing. */
    @JvmField var canShow = true
    @JvmField val splashAd = ATSplashAd(activity, placementId, TopOnSplashAdListener(this, listener))

    fun load() {
        splashAd.setAdSourceStatusListener(AdSourceStatusListener())
        splashAd.loadAd()
    }

    fun finishLoading() {
        canShow = false
    }

    companion object {
        /** Loads the next splash ad ahead of time; it is not shown from here. */
        fun preload(activity: TopOnSplashAdActivity, placementId: String) =
            SplashAdLoader(activity, placementId, null).apply { canShow = false }.load()
    }
}
