package com.dalvedor.miaisearch.module.home_page

import android.os.Looper
import backendstub.BackendStub
import com.bytedance.sdk.commonsdk.biz.proguard.account.AuthStore
import com.bytedance.sdk.commonsdk.biz.proguard.config.ApiConfig
import com.bytedance.sdk.commonsdk.biz.proguard.http.HeaderStore
import com.dalvedor.miaisearch.data.bean.SearchDeDataBean
import com.dalvedor.miaisearch.module.home_page.list.SearchDeListViewModel
import com.welsalia.common.data.bean.User
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.ServerSocket
import java.nio.file.Files
import java.time.Duration

/** Saved searches: newest first, with the server's free count for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class SearchDeListTest {
    private lateinit var server: HttpServer

    @After
    fun tearDown() {
        server.stop(0)
        AuthStore.currentUser = null
    }

    @Test
    fun savedWordsNewestFirstWithTheServersCount() {
        val data = Files.createTempDirectory("stub").toFile()
        File("stubs/server").copyRecursively(data)
        System.setProperty("miaisearch.api.port", ServerSocket(0).use { it.localPort }.toString())
        server = BackendStub.start(data.toPath(), ApiConfig.port)
        AuthStore.currentUser = User(id = 1, mStatus = false)
        HeaderStore.headers["Authorization"] = "Bearer token-of-user-1"
        SearchDeDataBean(1_000L, "旧词").save()
        SearchDeDataBean(2_000L, "新词").save()

        val viewModel = GlobalContext.get().get<SearchDeListViewModel>()
        viewModel.fetch()
        val end = System.currentTimeMillis() + 10_000
        while ((viewModel.hint.value == "0" || viewModel.listLiveData.value == null) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }

        assertEquals("非会员免费搜索次数:3/3", viewModel.hint.value)
        assertEquals(3, viewModel.freeCount.value)
        assertEquals(listOf("新词", "旧词"), viewModel.listLiveData.value!!.map { it.word })
    }
}
