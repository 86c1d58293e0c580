package com.dalvedor.miaisearch.module.home_page

import android.view.View
import com.bytedance.sdk.commonsdk.biz.proguard.di.HistoryListViewModelCreator
import com.bytedance.sdk.commonsdk.biz.proguard.searchlist.ClearHistoryClickListener
import com.dalvedor.miaisearch.data.bean.HistoryDataBean
import com.dalvedor.miaisearch.module.home_page.list.HistoryListViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.junit.After
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HistoryListTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun listsNewestFirstAndClearAllEmptiesItThroughTheRefreshEvent() {
        val app = RuntimeEnvironment.getApplication()
        // Koin as the application starts it (without one, a bare start), with the page's view model
        if (GlobalContext.getOrNull() == null) startKoin { androidContext(app) }
        loadKoinModules(module { viewModel(override = true, definition = HistoryListViewModelCreator) })
        val koin = GlobalContext.get()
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
