/*
 * Checks that showAdSwitcherFromActivity consults the remote switch in AdStatusGate before asking
 * for an ad, and that its continuation runs in both cases. The first test replaces
 * AdCallbacks.eventListener with one that records each ad type for which no ad came back, then
 * calls one ad point twice: first without the switch on, then with it enabled. The second test
 * turns splash_ad on in StubBackend's config.json, boots SplashActivity, and checks the log and
 * the next activity. reset clears both static fields so one test does not leak into the next.
 */
package com.dalvedor.miaisearch

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.anythink.core.api.AdError
import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdCallbacks
import com.bytedance.sdk.commonsdk.biz.proguard.appstore.AdStatusGate
import com.bytedance.sdk.commonsdk.biz.proguard.kg.showAdSwitcherFromActivity
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AdEventListener
import com.welsalia.common.data.bean.AdOptionInfo
import com.welsalia.topon.TopOnGlobalCallBack.AdType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import android.content.Context
import com.dalvedor.miaisearch.module.home_tab.HomeTabActivity
import com.dalvedor.miaisearch.module.main.StubBackend
import com.dalvedor.miaisearch.module.splash.SplashActivity
import java.io.File
import org.junit.Assert.assertTrue

/** An ad point asks the ad stand-in only when its remote switch is on, and goes on without an ad. */
@RunWith(RobolectricTestRunner::class)
class AdSwitchTest {
    /**
     * Filled from onNoAdError, so an ask appears here only when it ends without an ad.
     */
    private val asked = ArrayList<AdType>()

    @Before
    fun fresh() {
        // The test waits for this flag to turn true, so it has to start false.
        MyApplication.homeInterstitialPending = false
    }

    @After
    fun reset() {
        AdStatusGate.currentOptionInfo = null
        // Static: a listener left here would keep appending to a finished test's list.
        AdCallbacks.eventListener = null
    }

    @Test
    fun interstitialAsksOnlyWhenItsSwitchIsOn() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // a first page other than the splash runs the start-up steps, which put the app's own ad callback in place
        StubBackend.idleUntil { MyApplication.homeInterstitialPending }
        // Set after start-up, so it replaces the callback that start-up put in place, and only
        // this test's asks are recorded.
        AdCallbacks.eventListener = object : AdEventListener {
            override fun onNoAdError(adType: AdType, error: AdError?) {
                asked += adType
            }
        }
        var wentOn = 0
        // Without the switch on, nothing is asked for, but the block still runs once.
        activity.showAdSwitcherFromActivity("inter_tab_ad") { wentOn++ }
        // Runs whatever the call posted to the main looper before the counts are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<AdType>(), asked)
        assertEquals(1, wentOn)

        // Only inter_tab_ad is listed and enabled, which turns the second call into a real ask.
        AdStatusGate.currentOptionInfo = AdOptionInfo(operationList = listOf(AdOptionInfo.Operation("inter_tab_ad", enable = true)))
        activity.showAdSwitcherFromActivity("inter_tab_ad") { wentOn++ }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(AdType.INTERSTITIAL), asked)
        assertEquals(2, wentOn)
    }

    @Test
    fun splashAsksWhenTheStandInsConfigSwitchesItOnThenGoesOn() {
        val backend = StubBackend()
        try {
            val config = File(backend.data, "config.json")
            // numValue changes from 0 to 1 together with enable; the replacement only applies if
            // config.json contains this exact text.
            config.writeText(config.readText().replace("\"splash_ad\", \"enable\": false, \"numValue\": 0", "\"splash_ad\", \"enable\": true, \"numValue\": 1"))
            RuntimeEnvironment.getApplication().run {
                getSharedPreferences(packageName, Context.MODE_PRIVATE).edit().putBoolean("sp_is_agreement", true).apply()
                // isFirst false skips the guide, so the splash goes straight to HomeTabActivity,
                // as asserted below.
                getSharedPreferences("file", Context.MODE_PRIVATE).edit().putBoolean("isFirst", false).apply()
            }
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            // Waits in real time as well as looper time, because the splash finishes on its own
            // once its start-up work returns.
            StubBackend.idleUntil { splash.isFinishing }
            // The app logs this line under the tag miaisearch when the splash ask fails, so its
            // presence shows an ad was requested.
            assertTrue(ShadowLog.getLogsForTag("miaisearch").any { it.msg.startsWith("no ad: SPLASH") })
            assertEquals(HomeTabActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        } finally {
            // Stopped in finally, so a failed assertion does not leave the server holding
            // ApiConfig.port.
            backend.stop()
        }
    }
}
