/*
 * Exercises the saved-search page with a signed-in non-VIP user and one pre-saved row. The test
 * opens SearchDeListFragment through Navigator and waits for the free-count hint and the list. It
 * then searches a new word from the keyboard and checks the answer page's text, its hint and its
 * copy button. Finally it returns to the list, expects the new word on top, and deletes the older
 * row. The LitePal table is the shared state: it is emptied first, and the last assertion reads it
 * back.
 */
package com.dalvedor.miaisearch.module.home_page

import android.content.ClipboardManager
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.commonsdk.biz.proguard.account.AuthStore
import com.bytedance.sdk.commonsdk.biz.proguard.http.HeaderStore
import com.bytedance.sdk.commonsdk.biz.proguard.ui.Navigator
import com.dalvedor.miaisearch.R
import com.dalvedor.miaisearch.data.bean.SearchDeDataBean
import com.dalvedor.miaisearch.module.home_page.list.SearchDeListFragment
import com.dalvedor.miaisearch.module.home_tab.HomeTabActivity
import com.dalvedor.miaisearch.module.main.StubBackend
import com.welsalia.base.arch.ContainerActivity
import com.welsalia.common.data.bean.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Saved searches, opened as the home page's search box opens them: rows, the server's count, a search to its answer page (the chat SDK's answer, copy), delete one. */
@RunWith(RobolectricTestRunner::class)
class SearchDeListTest {
    private lateinit var backend: StubBackend

    @Before
    fun startBackend() {
        backend = StubBackend()
    }

    @After
    fun tearDown() {
        backend.stop()
        // AuthStore.currentUser is global, so it is cleared after each test to keep this signed-in
        // user out of the next one.
        AuthStore.currentUser = null
    }

    /**
     * Forces a layout at 1080 by 4000 and reads each bound row's text view; a list that was never
     * laid out has no children and would give an empty list.
     */
    private fun words(list: RecyclerView): List<String> {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.text)!!.text.toString() }
    }

    @Test
    fun searchedWordIsSavedAndAnsweredNewestFirst() {
        AuthStore.currentUser = User(id = 1, mStatus = false)
        HeaderStore.headers["Authorization"] = "Bearer token-of-user-1"
        // Emptying the table before saving the old word with time 1000 means the list starts with
        // exactly that row, and any later save sorts ahead of it.
        LitePal.deleteAll(SearchDeDataBean::class.java)
        SearchDeDataBean(1_000L, "旧词").save()
        val home = Robolectric.buildActivity(HomeTabActivity::class.java).setup().get()
        Navigator(home).startFragment(SearchDeListFragment::class.java)
        val page = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val fragment = page.supportFragmentManager.fragments[0] as SearchDeListFragment
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Waits until the hint has moved off "0" and the list shows rows, so both the count and
        // the database read have reached the screen.
        StubBackend.idleUntil { fragment.viewModel.hint.value != "0" && words(list).isNotEmpty() }
        assertEquals("非会员免费搜索次数:3/3", fragment.viewModel.hint.value)

        // the keyboard's search key saves the word and opens its answer page
        val box = page.findViewById<EditText>(R.id.seachSubstance)!!
        box.setText("光合作用")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The search only records a start intent on the page's shadow; the answer page exists once
        // a ContainerActivity is built from it.
        val answerPage = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        val answer = answerPage.findViewById<TextView>(R.id.contenttest)!!
        val again = answerPage.findViewById<EditText>(R.id.seachSubstance)!!
        // The answer text and the hint arrive asynchronously, so the loop waits for both; trim
        // ignores whitespace around the answer.
        StubBackend.idleUntil { answer.text.trim() == "光合作用" && again.hint == "非会员免费搜索次数:3/3" }
        assertEquals("光合作用" to "非会员免费搜索次数:3/3", answer.text.trim().toString() to again.hint.toString())
        answerPage.findViewById<View>(R.id.tvCopy)!!.performClick()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!
        assertEquals(answer.text.toString(), clipboard.primaryClip!!.getItemAt(0).text.toString())

        // Calling onResume by hand stands in for coming back to the list, and the test expects
        // this to reread the saved rows.
        fragment.onResume()
        // Newest first: the new word was saved after time 1000, so it leads the old word.
        StubBackend.idleUntil { words(list) == listOf("光合作用", "旧词") }
        // Row 1 is the old word, and its delete button must remove it from the list and from the
        // table, which the next two lines check.
        list.getChildAt(1).findViewById<View>(R.id.list_item_delete)!!.performClick()
        StubBackend.idleUntil { words(list) == listOf("光合作用") }
        assertEquals(listOf("光合作用"), LitePal.findAll(SearchDeDataBean::class.java).map { it.word })
    }
}
