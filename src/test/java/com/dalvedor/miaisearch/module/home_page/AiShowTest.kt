package com.dalvedor.miaisearch.module.home_page

import android.os.Looper
import androidx.core.os.bundleOf
import com.bytedance.sdk.commonsdk.biz.proguard.account.AuthStore
import com.bytedance.sdk.commonsdk.biz.proguard.aishow.ChatLauncher
import com.bytedance.sdk.commonsdk.biz.proguard.http.HeaderStore
import com.dalvedor.miaisearch.data.bean.HistoryDataBean
import com.dalvedor.miaisearch.module.home_page.show.AiShowViewModel
import com.dalvedor.miaisearch.module.main.StubBackend
import com.welsalia.common.data.bean.User
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A saved word's answer page: the server's free count and the chat SDK's answer (stream false). */
@RunWith(RobolectricTestRunner::class)
class AiShowTest {
    private lateinit var backend: StubBackend

    @Before
    fun setUp() {
        backend = StubBackend()
        // signed in as the stand-in's user 1
        AuthStore.currentUser = User(id = 1, mStatus = false)
        HeaderStore.headers["Authorization"] = "Bearer token-of-user-1"
    }

    @After
    fun tearDown() {
        backend.stop()
        AuthStore.currentUser = null
    }

    private fun until(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun showsTheServersCountAndTheAnswer() {
        val viewModel = GlobalContext.get().get<AiShowViewModel> { parametersOf(bundleOf("content" to "光合作用")) }
        until { viewModel.buttonText.value != "0" }
        assertEquals("非会员免费搜索次数:3/3", viewModel.buttonText.value)

        // what the page starts when it opens with a word
        viewModel.generating.value = false
        val job = viewModel.scope.launch { }
        viewModel.scope.launch { ChatLauncher(viewModel, job) }
        until { viewModel.generating.value == true }

        assertEquals("光合作用", viewModel.indentText.value!!.trim())
        assertEquals("光合作用", LitePal.findAll(HistoryDataBean::class.java).last().title)
    }
}
