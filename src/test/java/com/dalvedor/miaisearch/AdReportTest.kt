package com.dalvedor.miaisearch

import android.content.Context
import com.bytedance.sdk.commonsdk.biz.proguard.appstore.AdStatusGate
import com.bytedance.sdk.commonsdk.biz.proguard.z4.a_2
import com.dalvedor.miaisearch.module.main.StubBackend
import com.dalvedor.miaisearch.module.splash.SplashActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** What the app loads from the backend stand-in at start, and what it reports to it. */
@RunWith(RobolectricTestRunner::class)
class AdReportTest {
    private lateinit var backend: StubBackend

    @Before
    fun agreed() {
        MyApplication.x = false
        backend = StubBackend()
        RuntimeEnvironment.getApplication().run {
            getSharedPreferences(packageName, Context.MODE_PRIVATE).edit().putBoolean("sp_is_agreement", true).apply()
        }
    }

    @After
    fun stop() {
        backend.stop()
        AdStatusGate.currentOptionInfo = null
    }

    /** The launcher, until the start-up steps after the agreement have run. */
    private fun startApp() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        StubBackend.idleUntil { MyApplication.x }
    }

    @Test
    fun remoteConfigSetsTheSwitchesAndAReviewTurnsThePaywallOff() {
        val config = File(backend.data, "config.json")
        config.writeText(config.readText().replace("\"ONLINE\"", "\"AUDITING\"").replace("\"inter_home_ad\", \"enable\": false", "\"inter_home_ad\", \"enable\": true"))
        startApp()
        assertTrue(AdStatusGate.isOperationEnabled("inter_home_ad"))
        assertTrue(a_2.c())
        assertFalse(a_2.d())
    }
}
