/*
 * Makes one update-info request through AhzyApi, then opens HttpLogActivity. It checks that the
 * request is listed as a header row starting with its method and URL, that tapping the header
 * unfolds exactly one call row, and that tapping that row's second child puts text on the
 * clipboard whose first line is the URL. The package metadata is set to channel "test" before the
 * backend is created.
 */
package com.welsalia.common.module.mine.httplog

import android.content.ClipboardManager
import android.os.Bundle
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvedor.miaisearch.module.main.StubBackend
import com.welsalia.common.net.AhzyApi
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HttpLogTest {
    private lateinit var backend: StubBackend

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // a build of the "test" channel
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply { putString("CHANNEL", "test") }
        backend = StubBackend()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun theLogListsARequestAndCopiesIt() {
        // runCatching ignores whether the call succeeds, because the test only needs a request to
        // have been sent so that the log has an entry.
        runBlocking { runCatching { KoinJavaComponent.get<AhzyApi>(AhzyApi::class.java).getUpdateInfo(1, "test") } }
        val activity = Robolectric.buildActivity(HttpLogActivity::class.java).setup().visible().get()
        // The activity's root LinearLayout holds the list as its second child.
        val list = (activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as LinearLayout).getChildAt(1) as RecyclerView
        shadowOf(Looper.getMainLooper()).idle()
        val header = list.getChildAt(0) as TextView
        assertTrue(header.text.toString(), header.text.startsWith("GET http://") && header.text.contains("app/config/update-info"))
        header.performClick()
        // One second of looper time lets the unfold finish before the adapter items are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("header and its unfolded call", 2, activity.adapter.itemCount)
        ((list.getChildAt(1) as LinearLayout).getChildAt(1)).performClick()
        val clip = activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
        assertEquals(header.text.toString().substringAfter("GET "), clip.lineSequence().first())
    }
}
