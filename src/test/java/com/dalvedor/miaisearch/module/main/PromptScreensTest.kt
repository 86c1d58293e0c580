/*
 * Opens the prompt screens in Robolectric containers over StubBackend and checks one behaviour of
 * each. On ExHome, the robot button starts PromptCategoryFragment. That page's tab list has four
 * entries, and tapping the third sets the selection in the nested PromptCategoryTabFragment's view
 * model and moves the ViewPager to page 2. PromptSetListFragment must finish loading with an empty
 * list. PromptUseFragment must set FLAG_KEEP_SCREEN_ON on its window.
 */
package com.dalvedor.miaisearch.module.main

import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dalvedor.miaisearch.R
import com.dalvedor.miaisearch.module.main.category.PromptCategoryFragment
import com.dalvedor.miaisearch.module.main.category.tab.PromptCategoryTabFragment
import com.dalvedor.miaisearch.module.main.promptset.PromptSetListFragment
import com.dalvedor.miaisearch.module.main.use.PromptUseFragment
import com.welsalia.base.arch.ContainerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The prompt screens open: categories from ExHome's robot with the sort tabs inside, prompt sets, prompt use. */
@RunWith(RobolectricTestRunner::class)
class PromptScreensTest {
    private lateinit var backend: StubBackend

    @Before
    fun setUp() {
        backend = StubBackend()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun robotOpensTheCategoriesWhoseSortTabsTurnThePages() {
        val home = StubBackend.page(ExHomeFragment::class.java)
        home.findViewById<android.view.View>(R.id.robot)!!.performClick()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(PromptCategoryFragment::class.java.name, started.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))

        // The robot's start is only recorded, so the category page is built here from the captured
        // intent.
        val categories = Robolectric.buildActivity(ContainerActivity::class.java, started).setup().get()
        val tabs = categories.findViewById<RecyclerView>(R.id.tabRecyclerView)!!
        assertEquals(4, tabs.adapter!!.itemCount)
        // Position 2 is the third tab, and the test expects its label to become the tab view
        // model's selection and its index to become the pager's page.
        tabs.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // The tab fragment lives in the child fragment manager of the container's first fragment,
        // not in the activity's own manager.
        val tabPage = (categories as FragmentActivity).supportFragmentManager.fragments[0]
            .childFragmentManager.fragments[0] as PromptCategoryTabFragment
        assertEquals("好评最多", tabPage.viewModel.select.value)
        assertEquals(2, categories.findViewById<ViewPager>(R.id.viewPager)!!.currentItem)
    }

    @Test
    fun promptSetListOpensLoaded() {
        val page = StubBackend.page(PromptSetListFragment::class.java)
        val fragment = page.supportFragmentManager.fragments[0] as PromptSetListFragment
        // A non-null value marks the load as finished even when the list is empty, so the item
        // count below is read only after the load.
        StubBackend.idleUntil { fragment.viewModel.listLiveData.value != null }
        assertEquals(0, page.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter!!.itemCount)
    }

    @Test
    fun promptUseKeepsTheScreenOn() {
        // An empty Bundle is passed as arguments, and the flag is read from the window attributes
        // right after setup.
        val page = StubBackend.page(PromptUseFragment::class.java, android.os.Bundle())
        assertTrue(page.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
    }
}
