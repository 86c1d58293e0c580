package com.welsalia.common.module

import android.content.Context
import android.os.Bundle
import android.view.View
import com.bytedance.sdk.commonsdk.biz.proguard.appstore.AdStatusGate
import com.bytedance.sdk.commonsdk.biz.proguard.login.UserAgreementDialog
import com.welsalia.topon.TopOnGlobalCallBack
import com.welsalia.topon.module.splash.TopOnSplashAdActivity

/**
 * The app's splash page. On a first start it asks for the privacy agreement (agree stores
 * sp_is_agreement and goes on, decline closes the app); then it loads the splash ad, when its
 * switch is on, and goes on in [onAdDismissed].
 */
abstract class AhzySplashActivity : TopOnSplashAdActivity() {

    /** Ads to load beside the splash, by placement. */
    class AdPlacement(val placementIds: Array<String>, val adType: TopOnGlobalCallBack.AdType)

    /** Started over the running app after time away (extra "hot_launch"). */
    protected var isHotLaunch = false

    abstract fun getLayoutId(): Int

    open fun getAdPlacements(): List<AdPlacement> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isHotLaunch = intent.getBooleanExtra("hot_launch", false)
        setContentView(getLayoutId())
        val sp = getSharedPreferences(packageName, Context.MODE_PRIVATE)
        when {
            isHotLaunch -> startAd()
            sp.getBoolean("sp_is_agreement", false) -> loadSplashAd()
            else -> UserAgreementDialog().show(this, { finishAffinity() }) {
                sp.edit().putBoolean("sp_is_agreement", true).apply()
                loadSplashAd()
            }
        }
    }

    override fun loadSplashAd() = startAd()

    /** The page's views are all in its layout. */
    override fun <T : View> findViewById(id: Int): T = super.findViewById<T>(id)!!

    private fun startAd() {
        if (AdStatusGate.isOperationEnabled(if (isHotLaunch) "bg_splash_ad" else "splash_ad")) requestAd()
        else onAdDismissed()
    }
}
