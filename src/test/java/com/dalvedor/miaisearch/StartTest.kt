/*
 * Drives SplashActivity through its branches with Robolectric's paused main looper, reading
 * results from shared preferences and from the intent each activity started. Agreement state is
 * kept under sp_is_agreement in the package-named preferences, and the guide state under isFirst
 * in the preferences named file; tests set these before building the splash to pick a branch.
 * Start-up work after the agreement runs on real threads, so those tests wait with
 * idleUntilFinishing rather than a single idle. The last tests cover the hot-launch splash, the
 * crash page and the daily free-use counter.
 */
package com.dalvedor.miaisearch

import android.content.ClipboardManager
import android.content.Context
import android.view.ViewGroup
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import android.content.Intent
import com.bytedance.sdk.commonsdk.biz.proguard.appstore.AdStatusGate
import com.dalvedor.miaisearch.module.home_tab.HomeTabActivity
import com.dalvedor.miaisearch.module.splash.SplashActivity
import java.util.Calendar
import com.welsalia.common.data.bean.AdOptionInfo
import com.welsalia.common.module.mine.crash.AhzyCrashActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The start chain from the launcher: agreement, splash, guide, tabs. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Runs the main-looper tasks that fall due within ms of looper time; the default 0 runs only
     * what is due now.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The splash's start-up calls run on real threads: give them real time too, up to 5 s. */
    private fun idleUntilFinishing(splash: android.app.Activity) =
        repeat(500) { if (!splash.isFinishing) { Thread.sleep(10); idle(50) } }

    @Test
    fun firstStartAcceptsTheAgreement() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        // single() throws unless exactly one fragment, the agreement dialog, is attached.
        val dialog = splash.supportFragmentManager.fragments.single() as DialogFragment
        val text = dialog.requireView().findViewById<TextView>(R.id.tvUser)!!.text.toString()
        assertTrue(text, text.contains("《隐私政策》"))
        // Back is pressed on the dialog itself, and the dialog must stay open: the agreement
        // cannot be skipped this way.
        dialog.requireDialog().onBackPressed()
        idle()
        assertTrue("back leaves the agreement open", dialog.requireDialog().isShowing)
        dialog.requireView().findViewById<TextView>(R.id.tvAgree)!!.performClick()
        idleUntilFinishing(splash)
        assertTrue(splash.getSharedPreferences(splash.packageName, Context.MODE_PRIVATE).getBoolean("sp_is_agreement", false))
        assertTrue(splash.isFinishing)
        // With isFirst not set, the next page is the guide, LeadActivity, not the tabs.
        assertEquals(
            "com.dalvedor.miaisearch.module.splash.LeadActivity",
            shadowOf(splash).nextStartedActivity.component?.className
        )
    }

    private fun agreed() = RuntimeEnvironment.getApplication().run {
        getSharedPreferences(packageName, Context.MODE_PRIVATE).edit().putBoolean("sp_is_agreement", true).apply()
    }

    @After
    fun reset() {
        // Static option info set by the hot-launch test is cleared so it cannot reach later tests.
        AdStatusGate.currentOptionInfo = null
    }

    @Test
    fun declineClosesTheApp() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        val dialog = splash.supportFragmentManager.fragments.single() as DialogFragment
        // tvRefresh is the decline control here: pressing it finishes the splash and starts
        // nothing.
        dialog.requireView().findViewById<TextView>(R.id.tvRefresh)!!.performClick()
        idle()
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun secondStartGoesStraightToTheTabs() {
        agreed()
        // isFirst false in the file preferences marks the guide as already seen.
        RuntimeEnvironment.getApplication().getSharedPreferences("file", Context.MODE_PRIVATE).edit().putBoolean("isFirst", false).apply()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idleUntilFinishing(splash)
        // No fragments: once sp_is_agreement is true, the agreement dialog is not shown.
        assertTrue(splash.supportFragmentManager.fragments.isEmpty())
        assertEquals(
            "com.dalvedor.miaisearch.module.home_tab.HomeTabActivity",
            shadowOf(splash).nextStartedActivity.component?.className
        )
    }

    @Test
    fun hotLaunchSplashOpensOnlyAfterTheTimeAwayAndOnlyCloses() {
        agreed()
        fun away(seconds: Int) {
            // bg_splash_ad enabled, with numValue set to the given number of seconds that the app
            // must be away before its return opens the splash.
            AdStatusGate.currentOptionInfo = AdOptionInfo(operationList = listOf(AdOptionInfo.Operation("bg_splash_ad", true, numValue = seconds)))
        }
        away(3600)
        val page = Robolectric.buildActivity(AhzyCrashActivity::class.java).setup()
        idle()
        page.pause().stop()
        // 10 s of looper time is far below the 3600 s set above, so the return below must start
        // nothing.
        idle(10_000)
        page.restart().start().resume()
        assertNull(shadowOf(page.get()).nextStartedActivity)
        // With 0 seconds, any time away is enough.
        away(0)
        page.pause().stop()
        idle(1000)
        // The real sleep lets wall-clock time pass as well as looper time.
        Thread.sleep(5)
        page.restart().start().resume()
        val hot = shadowOf(page.get()).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, hot.component?.className)
        // The intent carries hot_launch as true, which the splash below is built with.
        assertTrue(hot.getBooleanExtra("hot_launch", false))

        val splash = Robolectric.buildActivity(SplashActivity::class.java, hot).setup().get()
        idleUntilFinishing(splash)
        assertTrue(splash.isFinishing)
        // A hot-launch splash only finishes and starts nothing, because the page below is still
        // there.
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun crashShowsTheTraceAndCopiesIt() {
        val front = Robolectric.buildActivity(AhzyCrashActivity::class.java).setup().get()
        // Calls the installed handler directly instead of throwing, so the test thread survives
        // and the started intent can be read.
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("boom"))
        val crash = shadowOf(front).nextStartedActivity
        assertTrue(crash.getStringExtra("crash_log")!!.contains("IllegalStateException: boom"))
        val page = Robolectric.buildActivity(AhzyCrashActivity::class.java, crash).setup().get()
        (page.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        val clip = (page.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text
        assertTrue(clip.contains("boom"))
    }

    @Test
    fun dailyFreeUsesResetOnANewDateEvenOnTheSameDayOfAnotherMonth() {
        val sp = RuntimeEnvironment.getApplication().getSharedPreferences("file", Context.MODE_PRIVATE)
        val now = Calendar.getInstance()
        // The same day of the month, one month back (month 0 stands for December of last year).
        val monthAgo = now.get(Calendar.YEAR) * 10000 + now.get(Calendar.MONTH) * 100 + now.get(Calendar.DAY_OF_MONTH)
        sp.edit().putInt("day", monthAgo).putInt("freeCount", 0).apply()
        Robolectric.buildActivity(HomeTabActivity::class.java).setup()
        // A stored day other than today resets freeCount to 3 when the tab page starts.
        assertEquals(3, sp.getInt("freeCount", -1))

        // That first start stored today's date, so with 1 left the second start must keep the
        // count at 1.
        sp.edit().putInt("freeCount", 1).apply()
        Robolectric.buildActivity(HomeTabActivity::class.java).setup()
        assertEquals(1, sp.getInt("freeCount", -1))
    }
}
