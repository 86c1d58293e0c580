package com.dalvedor.miaisearch.module.home_page

import android.view.View
import com.bytedance.sdk.commonsdk.biz.proguard.searchlist.ClearHistoryClickListener
import com.dalvedor.miaisearch.data.bean.HistoryDataBean
import com.dalvedor.miaisearch.module.home_page.list.HistoryListViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.litepal.LitePal
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class HistoryListTest {

    @Test
    fun listsNewestFirstAndClearAllEmptiesItThroughTheRefreshEvent() {
        val app = RuntimeEnvironment.getApplication()
        val koin = GlobalContext.get()
        LitePal.deleteAll(HistoryDataBean::class.java)
        HistoryDataBean(1_000L, "first question", "first answer").save()
        HistoryDataBean(2_000L, "second question", "second answer").save()

        val viewModel = koin.get<HistoryListViewModel>()
        viewModel.fetch()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("second question", "first question"), viewModel.listLiveData.value!!.map { it.title })
        assertEquals("second answer", viewModel.listLiveData.value!![0].content)

        // the clear-all dialog's confirm button
        ClearHistoryClickListener(null, 0).onClick(View(app))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Any>(), viewModel.listLiveData.value)
    }
}
