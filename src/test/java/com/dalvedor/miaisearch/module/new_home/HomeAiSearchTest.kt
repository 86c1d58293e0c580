/*
 * Tests the home tab's question flow at two levels. ask builds HomeAiSearchViewModel from the
 * running Koin context with the question in a bundle, waits for the free-count hint, sends the
 * question, and waits until submitting is allowed again. The first two tests then check the
 * answer, the saved HistoryDataBean row, and freeCount in the "file" shared preferences, for a
 * non-VIP user and a VIP user. The third test drives the real pages: from HomeTabActivity to the
 * answer page, then copy, share through the dialog's wechat button, and a second question asked on
 * the answer page.
 */
package com.dalvedor.miaisearch.module.new_home

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dalvedor.miaisearch.R
import com.dalvedor.miaisearch.module.home_tab.HomeTabActivity
import com.welsalia.base.arch.ContainerActivity
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.os.Looper
import androidx.core.os.bundleOf
import com.bytedance.sdk.commonsdk.biz.proguard.account.AuthStore
import com.dalvedor.miaisearch.data.bean.HistoryDataBean
import com.dalvedor.miaisearch.module.new_home.search.HomeAiSearchViewModel
import com.welsalia.common.data.bean.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The home tab's question: the result page's view model as Koin builds it in the app. */
@RunWith(RobolectricTestRunner::class)
class HomeAiSearchTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The "file" preferences hold freeCount, the non-VIP counter that the tests set and read.
     */
    private val prefs = app.getSharedPreferences("file", Context.MODE_PRIVATE)

    @After
    fun signOut() {
        // AuthStore.currentUser is global, so clearing it keeps one test's VIP state from reaching
        // the next.
        AuthStore.currentUser = null
    }

    private fun ask(question: String): HomeAiSearchViewModel {
        // GlobalContext.get() needs a Koin context already running; parametersOf hands the bundle,
        // keyed keyWords, to the view model's definition.
        val viewModel = GlobalContext.get().get<HomeAiSearchViewModel> { parametersOf(bundleOf("keyWords" to question)) }
        until { viewModel.freeCountHint.value != "0" }
        viewModel.sendMessage(question)
        // canSubmit turning true marks the answer as finished, so the caller can read answerText
        // and the saved state.
        until { viewModel.canSubmit.value == true }
        return viewModel
    }

    /**
     * Tries up to 100 rounds, each moving the looper clock 100 ms and then sleeping 20 ms. Unlike
     * StubBackend.idleUntil, it throws on timeout, so a wait that never ends fails the test where
     * it stalls.
     */
    private fun until(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun questionStreamsItsAnswerIsSavedAndSpendsOneFreeUse() {
        AuthStore.currentUser = User(id = 1, mStatus = false)
        // commit writes synchronously, so the view model sees 3 free uses when it starts.
        prefs.edit().putInt("freeCount", 3).commit()

        val viewModel = ask("什么是光合作用")

        assertTrue(viewModel.answerText.value!!.trim().endsWith("什么是光合作用"))
        assertFalse(viewModel.isTyping.value!!)
        // One question spends one use, so 3 becomes 2.
        assertEquals(2, prefs.getInt("freeCount", -1))
        val saved = LitePal.findAll(HistoryDataBean::class.java).single { it.title == "什么是光合作用" }
        assertEquals("什么是光合作用", saved.title)
        assertEquals(viewModel.answerText.value, saved.content)
        // The hint updates after the count is written, so the test waits for it rather than
        // reading it at once.
        until { viewModel.freeCountHint.value!!.contains("2/") }
    }

    @Test
    fun vipAnswerWritesNoCount() {
        AuthStore.currentUser = User(id = 1, mStatus = true)

        ask("天气")

        // For a VIP the counter key must be absent altogether, not merely unchanged.
        assertFalse(prefs.contains("freeCount"))
    }

    @Test
    fun answerPageCopiesSharesAndAsksAgain() {
        AuthStore.currentUser = User(id = 1, mStatus = true)
        val home = Robolectric.buildActivity(HomeTabActivity::class.java).setup().get()
        home.findViewById<EditText>(R.id.editText)!!.setText("什么是光合作用")
        home.findViewById<View>(R.id.btnSearch)!!.performClick()
        val page = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val answer = page.findViewById<TextView>(R.id.tvAnswer)!!
        // ivDone being shown marks the answer as complete on the page.
        until { page.findViewById<View>(R.id.ivDone)!!.isShown }
        assertTrue(answer.text.trim().endsWith("什么是光合作用"))

        page.findViewById<View>(R.id.tvCopy)!!.performClick()
        val clipboard = app.getSystemService(ClipboardManager::class.java)!!
        assertEquals(answer.text.toString(), clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("回答已复制成功", ShadowToast.getTextOfLatestToast())

        page.findViewById<View>(R.id.tvShare)!!.performClick()
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.wechat)!!.performClick()
        // The share goes out through the application, so its intent is read from the application's
        // shadow, not the page's.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the send intent in EXTRA_INTENT, and that intent's EXTRA_TEXT must be
        // the whole answer.
        assertEquals(answer.text.toString(), chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        // edit the question and ask again
        page.findViewById<View>(R.id.inputBox)!!.performClick()
        page.findViewById<EditText>(R.id.editText)!!.setText("叶绿素")
        page.findViewById<View>(R.id.ivAiGen)!!.performClick()
        until { answer.text.trim().endsWith("叶绿素") && page.findViewById<View>(R.id.ivDone)!!.isShown }
        // textView2 shows the question now being answered, which is the second one.
        assertEquals("叶绿素", page.findViewById<TextView>(R.id.textView2)!!.text.toString())
    }
}
