/*
 * Follows the home tab's first hot label into the AI tool page inside ContainerActivity and
 * generates an answer through StubBackend. A user with mStatus false and two free uses for today
 * are set up first, so the generate button shows the remaining count and one use is spent. The
 * result is checked in three places: the answer text, freeCount in the file preferences, and the
 * last HistoryDataBean saved through LitePal.
 */
package com.dalvedor.miaisearch.module.home_page

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.bytedance.sdk.commonsdk.biz.proguard.account.AuthStore
import com.dalvedor.miaisearch.R
import com.dalvedor.miaisearch.data.bean.HistoryDataBean
import com.dalvedor.miaisearch.module.home_tab.HomeTabActivity
import com.dalvedor.miaisearch.module.main.StubBackend
import com.dalvedor.miaisearch.module.new_home.today
import com.welsalia.base.arch.ContainerActivity
import com.welsalia.common.data.bean.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A hot tool label opens the AI tool page, whose generate button answers the tool's command with the question. */
@RunWith(RobolectricTestRunner::class)
class AiToolTest {
    private lateinit var backend: StubBackend

    @Before
    fun startBackend() {
        backend = StubBackend()
    }

    @After
    fun tearDown() {
        backend.stop()
        // AuthStore holds the user statically, so it is cleared for later tests.
        AuthStore.currentUser = null
    }

    @Test
    fun hotLabelOpensTheToolAndGeneratesWithItsCommand() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("file", Context.MODE_PRIVATE)
        // commit writes before the page reads the count; setting day to today() keeps start-up
        // from resetting freeCount to its daily value.
        prefs.edit().putInt("freeCount", 2).putInt("day", today()).commit()
        AuthStore.currentUser = User(id = 1, mStatus = false)
        val home = Robolectric.buildActivity(HomeTabActivity::class.java).setup().get()
        val label = home.findViewById<TextView>(R.id.homeHot1)!!
        // The label text comes from the backend, so it stays empty until that answer arrives.
        StubBackend.idleUntil { label.text.isNotEmpty() }
        label.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The intent the label's click started is replayed into a new ContainerActivity.
        val page = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val generate = page.findViewById<TextView>(R.id.generate)!!
        // The page is ready when the button shows the 2 free uses and the tool name matches the
        // tapped label.
        StubBackend.idleUntil { generate.text.contains("2/") && page.findViewById<TextView>(R.id.toolName)!!.text == label.text }

        page.findViewById<EditText>(R.id.etImportText)!!.setText("春天")
        generate.performClick()
        // the answer streams in pieces spaced in time
        val end = System.currentTimeMillis() + 10_000
        // Stops when the count reads 1 or after 10 s of real time; the loop does not fail by
        // itself, the assertions below do.
        while (!generate.text.contains("1/") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }

        val answer = page.findViewById<TextView>(R.id.answer)!!.text.toString()
        // The answer must start with 请 and end with a full-width colon followed by the question;
        // the text in between comes from the tool.
        assertTrue(answer, answer.trim().matches(Regex("请.+：春天")))
        assertEquals(1, prefs.getInt("freeCount", -1))
        // The saved history row must hold exactly the text shown.
        assertEquals(answer, LitePal.findAll(HistoryDataBean::class.java).last().content)
    }
}
