/*
 * Drives the home page in Robolectric against StubBackend. HomeTabActivity asks Navigator for
 * HomePageFragment, and the test builds the ContainerActivity from the intent that this records.
 * It then waits for the hot-search SearchListFragment, nested in the page fragment's child
 * fragments, to bind six rows. After that it checks the row words, checks that tapping the first
 * row starts a VIEW intent with a fixed URL, and checks that tapping the search box starts
 * SearchDeListFragment in another container.
 */
package com.dalvedor.miaisearch.module.home_page

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.commonsdk.biz.proguard.ui.Navigator
import com.dalvedor.miaisearch.R
import com.dalvedor.miaisearch.module.home_page.list.SearchDeListFragment
import com.dalvedor.miaisearch.module.home_page.list.SearchListFragment
import com.dalvedor.miaisearch.module.home_tab.HomeTabActivity
import com.dalvedor.miaisearch.module.main.StubBackend
import com.welsalia.base.arch.ContainerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home page: its pager's hot-search list (six words, a tap opens the browser) and its search box. */
@RunWith(RobolectricTestRunner::class)
class HomePageTest {
    private lateinit var backend: StubBackend

    @Before
    fun startBackend() {
        backend = StubBackend()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun sixHotWordsOpenTheBrowserAndTheSearchBoxOpensSavedSearches() {
        val home = Robolectric.buildActivity(HomeTabActivity::class.java).setup().get()
        Navigator(home).startFragment(HomePageFragment::class.java)
        // Robolectric only records started activities, so the page comes up by building a
        // ContainerActivity from the intent captured on home's shadow.
        val page = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        lateinit var list: RecyclerView
        StubBackend.idleUntil {
            val hot = page.supportFragmentManager.fragments[0].childFragmentManager.fragments.filterIsInstance<SearchListFragment>().firstOrNull()
            // Returning false keeps idleUntil looping while the list fragment or its view does not
            // exist yet.
            list = hot?.view?.findViewById(R.id.recyclerView) ?: return@idleUntil false
            // A RecyclerView makes children only after measure and layout, and a 1080 by 4000 box
            // is tall enough for all six rows to be bound at once.
            list.measure(0, 0)
            list.layout(0, 0, 1080, 4000)
            list.childCount == 6
        }
        val words = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.word)!!.text.toString() }
        assertEquals(listOf("人工智能", "天气预报", "春节放假安排", "冬至吃饺子", "高铁新线开通", "流感预防"), words)

        list.getChildAt(0).performClick()
        // The row's tap starts the browser intent through the application, so the intent is read
        // from the application's shadow, not the page's.
        val browser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://s.weibo.com/weibo?q=%E4%BA%BA%E5%B7%A5%E6%99%BA%E8%83%BD&Refer=top", browser.dataString)

        page.findViewById<View>(R.id.searchBox)!!.performClick()
        // Idling the main looper lets any work the click posted run before the next started intent
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SearchDeListFragment::class.java.name, shadowOf(page).nextStartedActivity.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
    }
}
