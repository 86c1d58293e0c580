/*
 * Seeds two HistoryDataBean rows through LitePal, opens the history page from HomeTabActivity,
 * then opens a row, deletes one and clears the rest. Pages are reached as the app reaches them:
 * next replays the intent that the previous page started into a fresh ContainerActivity. rows
 * measures and lays out the RecyclerView before reading its children, so each call sees the list
 * as it stands after the last change.
 */
package com.dalvedor.miaisearch.module.home_page

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvedor.miaisearch.R
import com.dalvedor.miaisearch.data.bean.HistoryDataBean
import com.dalvedor.miaisearch.module.home_tab.HomeTabActivity
import com.dalvedor.miaisearch.module.main.StubBackend
import com.welsalia.base.arch.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The answer history, opened from the home tab's history icon: rows, a row's page, delete one, clear all. */
@RunWith(RobolectricTestRunner::class)
class HistoryListTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The page [from] started, opened as the app opens it. */
    private fun next(from: Activity): ContainerActivity =
        Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(from).nextStartedActivity).setup().get().also { idle() }

    private fun rows(page: Activity) = page.findViewById<RecyclerView>(R.id.recyclerView)!!.let { list ->
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun rowsNewestFirstOpenDeleteAndClearAll() {
        // Rows saved earlier in the same database would otherwise show up in the list.
        LitePal.deleteAll(HistoryDataBean::class.java)
        // Saved first, then second; the list must show them in the reverse order.
        HistoryDataBean(1_000L, "first question", "first answer").save()
        HistoryDataBean(2_000L, "second question", "second answer").save()
        val home = Robolectric.buildActivity(HomeTabActivity::class.java).setup().get()
        idle()
        home.findViewById<View>(R.id.ivHistory)!!.performClick()
        val history = next(home)

        var rows = rows(history)
        assertEquals(listOf("second question", "first question"), rows.map { it.findViewById<TextView>(R.id.historyTitle)!!.text.toString() })

        // a row opens its question and answer
        rows[0].performClick()
        val show = next(history)
        assertEquals("second question", show.findViewById<TextView>(R.id.etImportText)!!.text.toString())
        assertEquals("second answer", show.findViewById<TextView>(R.id.contenttest)!!.text.toString())

        // the delete icon removes that row only
        rows[0].findViewById<View>(R.id.list_item_delete)!!.performClick()
        // Waits until a fresh layout shows a single row.
        StubBackend.idleUntil { rows(history).size == 1 }
        rows = rows(history)
        assertEquals(listOf("first question"), rows.map { it.findViewById<TextView>(R.id.historyTitle)!!.text.toString() })

        // clear all asks first, then empties the list through the refresh event
        history.findViewById<View>(R.id.clear)!!.performClick()
        idle()
        // The latest dialog is the confirmation that the clear button opened.
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("确认清空所有历史记录吗？", dialog.findViewById<TextView>(R.id.title)!!.text.toString())
        dialog.findViewById<View>(R.id.confirm)!!.performClick()
        StubBackend.idleUntil { rows(history).isEmpty() }
        assertEquals(0, rows(history).size)
        // The rows are gone from the database too, not only from the list.
        assertEquals(0, LitePal.findAll(HistoryDataBean::class.java).size)
    }
}
