/*
 * Loads the tool lists through view models taken from Koin and through the ToolSeaListFragment
 * page. load clears listLiveData, fetches, and waits for a new value. Calling it twice in a row
 * therefore shows what a reload does, and both view model tests expect the same three tools after
 * the second load. The page test types into the search box and waits for the adapter's current
 * list to shrink, then to come back to all three tools.
 */
package com.dalvedor.miaisearch.module.main

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dalvedor.miaisearch.R
import com.dalvedor.miaisearch.data.bean.ToolSearch
import com.dalvedor.miaisearch.module.main.list.AiToolListViewModel
import com.dalvedor.miaisearch.module.main.list.ToolSeaListFragment
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.dalvedor.miaisearch.module.main.list.ToolSeaListViewModel
import com.welsalia.base.arch.list.BaseListViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner

/** The AI tool list and the tool search load every tool of every planet type from the backend stand-in; the search narrows them. */
@RunWith(RobolectricTestRunner::class)
class ToolListsTest {
    private lateinit var backend: StubBackend

    @Before
    fun setUp() {
        backend = StubBackend()
    }

    @After
    fun tearDown() = backend.stop()

    private fun <T> load(vm: BaseListViewModel<T>): List<T> {
        // Resetting to null first lets the wait below tell this fetch's result apart from the
        // previous load's value.
        vm.listLiveData.value = null
        vm.fetch()
        StubBackend.idleUntil { vm.listLiveData.value != null }
        return vm.listLiveData.value!!
    }

    @Test
    fun toolListHoldsEveryToolOnceAcrossReloads() {
        val vm = KoinJavaComponent.get(AiToolListViewModel::class.java)
        load(vm)
        // a second load (the page's view made again) lists the same tools, not twice as many
        assertEquals(listOf("作文助手", "周报生成", "英语翻译"), load(vm).map { it.name })
    }

    @Test
    fun toolSearchKeepsEachToolsDescription() {
        val vm = KoinJavaComponent.get(ToolSeaListViewModel::class.java)
        load(vm)
        val tools = load(vm)
        // After two loads results must still hold three entries, not six.
        assertEquals(3, vm.results.size)
        assertEquals("中英互译", tools.first { it.name == "英语翻译" }.description)
    }

    @Test
    fun toolSearchNarrowsTheListAsTheUserTypes() {
        val page = StubBackend.page(ToolSeaListFragment::class.java)
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)!!
        StubBackend.idleUntil { list.adapter!!.itemCount == 3 }
        // This is a lambda so that each call reads the adapter's current list after the latest
        // filtering.
        val names = { (list.adapter as CommonAdapter<ToolSearch>).currentList.map { it.name } }
        val search = page.findViewById<EditText>(R.id.searchEt)!!
        search.setText("生")
        // Waiting for fewer than three items, rather than for a set count, leaves the exact
        // filtered result to the assertion that follows.
        StubBackend.idleUntil { names().size < 3 }
        assertEquals(listOf("周报生成"), names())
        search.setText("")
        StubBackend.idleUntil { names().size == 3 }
        assertEquals(listOf("作文助手", "周报生成", "英语翻译"), names())
    }
}
