/*
 * Runs the app under Robolectric against a StubBackend whose data directory holds config.json and
 * uploads.json, and checks traffic in both directions: config edits made before start-up show up
 * in AdStatusGate, and activation and ad-income reports end up in uploads.json. Before each test,
 * agreed() marks the agreement as accepted and clears homeInterstitialPending; startApp then boots
 * SplashActivity and waits for that flag. Income that cannot be sent lands in the retry table
 * behind StoreAdvertisingReporter, and the last two tests flush it by calling retry() themselves.
 */
package com.dalvedor.miaisearch

import android.content.Context
import androidx.room.Room
import backendstub.BackendStub
import com.anythink.core.api.ATAdInfo
import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdCallbacks
import com.bytedance.sdk.commonsdk.biz.proguard.appstore.AdStatusGate
import com.bytedance.sdk.commonsdk.biz.proguard.config.ApiConfig
import com.bytedance.sdk.commonsdk.biz.proguard.retry.StoreAdvertisingReporter
import com.dalvedor.miaisearch.module.main.StubBackend
import com.dalvedor.miaisearch.module.splash.SplashActivity
import com.welsalia.retry.db.RetryDatabase
import com.welsalia.retry.db.RetryEntity
import com.welsalia.topon.TopOnGlobalCallBack
import java.io.File
import kotlinx.coroutines.runBlocking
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
    /**
     * Created fresh for each test in agreed() and stopped in stop(); tests edit its config and
     * read its uploads through backend.data.
     */
    private lateinit var backend: StubBackend

    @Before
    fun agreed() {
        // Cleared because startApp waits for this flag to turn true; a value left over from an
        // earlier test would end that wait at once.
        MyApplication.homeInterstitialPending = false
        backend = StubBackend()
        RuntimeEnvironment.getApplication().run {
            // With sp_is_agreement already true the splash does not show the agreement dialog, so
            // start-up runs without a tap.
            getSharedPreferences(packageName, Context.MODE_PRIVATE).edit().putBoolean("sp_is_agreement", true).apply()
        }
    }

    @After
    fun stop() {
        backend.stop()
        // AdStatusGate keeps the option info in a static field, so it is cleared to keep one
        // test's config out of the next.
        AdStatusGate.currentOptionInfo = null
    }

    /** The launcher, until the start-up steps after the agreement have run. */
    private fun startApp() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        StubBackend.idleUntil { MyApplication.homeInterstitialPending }
    }

    @Test
    fun remoteConfigSetsTheSwitchesAndAReviewTurnsThePaywallOff() {
        val config = File(backend.data, "config.json")
        // Both edits are plain text replacements, so they only take effect if config.json holds
        // these exact substrings; otherwise the file stays as it was and the assertions below
        // fail.
        config.writeText(config.readText().replace("\"ONLINE\"", "\"AUDITING\"").replace("\"inter_home_ad\", \"enable\": false", "\"inter_home_ad\", \"enable\": true"))
        startApp()
        assertTrue(AdStatusGate.isOperationEnabled("inter_home_ad"))
        assertTrue(AdStatusGate.isAuditing())
        assertFalse(AdStatusGate.isAppOnlineAndNotShielded())
    }

    /**
     * Read whole on every call, so each caller sees everything stored so far.
     */
    private fun uploads() = File(backend.data, "uploads.json").readText()

    /** A shown ad, as the TopOn SDK reports it. */
    private fun showAd(id: String) =
        AdCallbacks.topOnGlobalCallBack!!.onAdShow(TopOnGlobalCallBack.AdType.INTERSTITIAL, ATAdInfo(id, 8, 0.02))

    @Test
    fun theActivationAndAShownAdsIncomeReachTheBackend() {
        startApp()
        // The activation report is sent during start-up, so the test waits for it before any ad is
        // shown.
        StubBackend.idleUntil { uploads().contains("behavior") }
        assertTrue(uploads().contains("behavior"))
        showAd("show-1")
        StubBackend.idleUntil { uploads().contains("show-1") }
        assertTrue(uploads().contains("/adincome/app/ad-income/collect"))
        assertTrue(uploads().contains("show-1"))
    }

    @Test
    fun anIncomeSentWhileTheBackendIsDownIsSentByTheRetry() {
        startApp()
        // Only the server stops, with no delay; backend.data stays, so the server started below
        // serves the same files.
        backend.server.stop(0)
        showAd("show-2")
        StubBackend.idleUntil { StoreAdvertisingReporter.retryDao!!.getAll().isNotEmpty() }
        // A new server on ApiConfig.port over the same directory; the next line checks that the
        // failed upload was not sent again on its own.
        backend.server = BackendStub.start(backend.data.toPath(), ApiConfig.port)
        assertFalse(uploads().contains("show-2"))
        // retry() suspends, so runBlocking waits until the stored row has been sent and removed
        // from the table.
        runBlocking { StoreAdvertisingReporter.retry() }
        assertTrue(uploads().contains("show-2"))
        assertTrue(StoreAdvertisingReporter.retryDao!!.getAll().isEmpty())
    }

    @Test
    fun anIncomeStoredByAnEarlierRunIsSentAfterTheNextStart() {
        // an earlier run of the app: its database is closed and its handlers gone
        RetryDatabase.instance = null
        // With the database singleton and the handlers cleared, the row written below is seen only
        // through what the next start sets up.
        StoreAdvertisingReporter.handlers.clear()
        // Uses the same file name, db_retry, as the retry table; main-thread queries are allowed
        // because this runs on the test thread, and the database is closed before start-up opens
        // it.
        Room.databaseBuilder(RuntimeEnvironment.getApplication(), RetryDatabase::class.java, "db_retry").allowMainThreadQueries().build().run {
            val income = "{\"appId\":\"a\",\"adPlatform\":\"8\",\"type\":\"INTERSTITIAL\",\"deviceNum\":\"d\",\"versionNum\":\"1\",\"channel\":\"c\",\"amount\":\"0.02\",\"adShowId\":\"show-earlier\"}"
            // The content carries adShowId show-earlier, the value looked for in uploads.json
            // below.
            retryDao().insert(RetryEntity(content = income, tag = "store-ad-income", time = 0))
            close()
        }
        startApp()
        // No ad is shown in this test, so the stored row is the only income that can reach
        // uploads.json.
        runBlocking { StoreAdvertisingReporter.retry() }
        assertTrue(uploads().contains("show-earlier"))
        assertTrue(StoreAdvertisingReporter.retryDao!!.getAll().isEmpty())
    }
}
