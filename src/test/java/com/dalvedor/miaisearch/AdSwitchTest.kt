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

/** An ad point asks the ad stand-in only when its remote switch is on, and goes on without an ad. */
@RunWith(RobolectricTestRunner::class)
class AdSwitchTest {
    private val asked = ArrayList<AdType>()

    @Before
    fun listen() {
        AdCallbacks.eventListener = object : AdEventListener {
            override fun onNoAdError(adType: AdType, error: AdError?) {
                asked += adType
            }
        }
    }

    @After
    fun reset() {
        AdStatusGate.currentOptionInfo = null
        AdCallbacks.eventListener = null
    }

    @Test
    fun interstitialAsksOnlyWhenItsSwitchIsOn() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var wentOn = 0
        activity.showAdSwitcherFromActivity("inter_tab_ad") { wentOn++ }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<AdType>(), asked)
        assertEquals(1, wentOn)

        AdStatusGate.currentOptionInfo = AdOptionInfo(operationList = listOf(AdOptionInfo.Operation("inter_tab_ad", enable = true)))
        activity.showAdSwitcherFromActivity("inter_tab_ad") { wentOn++ }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(AdType.INTERSTITIAL), asked)
        assertEquals(2, wentOn)
    }
}
