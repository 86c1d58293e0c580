/*
 * Checks the update flow against StubBackend's config.json. offer() rewrites its updateInfo
 * relative to the app's versionCode. The version row on the Mine page is tapped once updateInfo is
 * fetched: a newer version shows the notes in a dialog, and the same version shows a toast. The
 * home tabs show a forced or optional dialog by range, and a broken download leaves no file.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.update

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager
import com.bytedance.sdk.commonsdk.biz.proguard.startup.ParamsProvider
import com.dalvedor.miaisearch.module.home_tab.HomeTabActivity
import com.dalvedor.miaisearch.module.main.StubBackend
import com.dalvedor.miaisearch.module.mine.MineFragment
import com.google.gson.JsonParser
import com.welsalia.base.arch.ContainerActivity
import com.bytedance.sdk.commonsdk.biz.proguard.appstore.AppStoreHelper
import java.io.File
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer
import okio.ForwardingSource
import okio.buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The Mine row "版本更新" against the update info of the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    private lateinit var backend: StubBackend

    @Before
    fun setUp() {
        backend = StubBackend()
        // updateInfo is shared static state; clearing it makes each test wait for a new fetch
        // instead of reusing the last one.
        AhzyAccountManager.updateInfo = null
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * The running app's versionCode, read from the Application as a ParamsProvider; offers are
     * built relative to it.
     */
    private val current get() = (RuntimeEnvironment.getApplication() as ParamsProvider).versionCode

    /** The stand-in offers [ahead] versions past the app's own, forced for versions [forced]. */
    private fun offer(ahead: Int, forced: IntRange? = null) {
        val file = File(backend.data, "config.json")
        val config = JsonParser.parseString(file.readText()).asJsonObject
        config.getAsJsonObject("updateInfo").apply {
            addProperty("versionCode", current + ahead); addProperty("content", "修复已知问题")
            // A forced range sets forceStatus, with its first and last versions as lowerLimit and
            // upperLimit; for example, current..current forces the installed version.
            if (forced != null) { addProperty("forceStatus", true); addProperty("lowerLimit", forced.first); addProperty("upperLimit", forced.last) }
        }
        file.writeText(config.toString())
    }

    private fun tapVersionRowWhenOffered(ahead: Int) {
        offer(ahead)
        val intent = Intent().putExtra(ContainerActivity.EXTRA_FRAGMENT, MineFragment::class.java.name)
        val root = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get().findViewById<View>(android.R.id.content)!!
        // Waits until the page's start-up fetch has filled updateInfo, so the tap sees the offer
        // written above.
        StubBackend.idleUntil { AhzyAccountManager.updateInfo != null }
        shadowOf(Looper.getMainLooper()).idle()
        // Finds the TextView with the row title, then climbs its parents to the first view with a
        // click listener, because the listener may sit on the row rather than on the text.
        generateSequence(root.find("版本更新")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // A tap ends in either a dialog or a toast; waiting for either one lets both tests share
        // this helper.
        StubBackend.idleUntil { ShadowDialog.getShownDialogs().isNotEmpty() || ShadowToast.getTextOfLatestToast() != null }
    }

    private fun View.find(text: String): View? = when {
        this is TextView && this.text == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }

    @Test
    fun aNewerVersionShowsTheUpdateDialog() {
        tapVersionRowWhenOffered(1)
        val message = ShadowDialog.getShownDialogs().single().findViewById<TextView>(android.R.id.message)!!
        assertEquals("修复已知问题", message.text.toString())
    }

    @Test
    fun theSameVersionOnlySaysItIsTheLatest() {
        tapVersionRowWhenOffered(0)
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
    }

    /** The tabs check on start: forced when the app's version is in the forced range, else recommended. */
    @Test
    fun theTabsOfferAForcedUpdateOnlyInItsRange() {
        // Round one: current..current contains the app's version, so only the update button shows.
        // Round two: current+1..current+1 does not, so the later button shows too.
        for ((forced, buttons) in listOf(current..current to listOf("立即更新"), current + 1..current + 1 to listOf("立即更新", "以后再说"))) {
            offer(1, forced)
            Robolectric.buildActivity(HomeTabActivity::class.java).setup()
            StubBackend.idleUntil { ShadowDialog.getShownDialogs().any { it is AlertDialog } }
            val dialog = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().single()
            assertEquals(buttons, listOf(AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE).map { dialog.getButton(it) }.filter { it.visibility == View.VISIBLE }.map { it.text.toString() })
            // Clears the shown dialogs so that the second round's single() sees only its own
            // dialog.
            ShadowDialog.reset()
        }
    }

    @Test
    fun aDownloadThatBreaksOffFails() {
        // A body that throws on its first read, as a connection dropped in the middle of a
        // download would; the declared length is 10 bytes.
        val broken = object : ForwardingSource(Buffer()) {
            override fun read(sink: Buffer, byteCount: Long): Long = throw IOException("connection reset")
        }.buffer().asResponseBody(null, 10)
        val apk = File(RuntimeEnvironment.getApplication().filesDir, "update.apk")
        val failure = runCatching { runBlocking { AppStoreHelper.saveResponseBody(RuntimeEnvironment.getApplication(), broken, apk.path, null) } }
        assertEquals("connection reset", failure.exceptionOrNull()?.message)
        // saveResponseBody passes the read error on and leaves no update.apk behind.
        assertTrue(!apk.exists())
    }
}
