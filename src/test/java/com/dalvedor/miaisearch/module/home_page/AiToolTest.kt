package com.dalvedor.miaisearch.module.home_page

import android.content.Context
import android.os.Looper
import androidx.core.os.bundleOf
import backendstub.BackendStub
import com.bytedance.sdk.commonsdk.biz.proguard.aishow.animateThinkingDots
import com.bytedance.sdk.commonsdk.biz.proguard.aishow.sendChatRequest
import com.bytedance.sdk.commonsdk.biz.proguard.config.ApiConfig
import com.dalvedor.miaisearch.data.bean.HistoryDataBean
import com.dalvedor.miaisearch.module.home_page.show.AiToolViewModel
import com.sun.net.httpserver.HttpServer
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.ServerSocket
import java.nio.file.Files
import java.time.Duration

/** The AI tool page: the tool's detail from the backend, then an answer to its command and the question. */
@RunWith(RobolectricTestRunner::class)
class AiToolTest {
    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        val data = Files.createTempDirectory("stub").toFile()
        File("stubs/server").copyRecursively(data)
        System.setProperty("miaisearch.api.port", ServerSocket(0).use { it.localPort }.toString())
        server = BackendStub.start(data.toPath(), ApiConfig.port)
    }

    @After
    fun tearDown() = server.stop(0)

    private fun until(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun generatesWithTheToolsCommandBeforeTheQuestion() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("file", Context.MODE_PRIVATE)
        prefs.edit().putInt("freeCount", 2).commit()
        val viewModel = GlobalContext.get().get<AiToolViewModel> { parametersOf(bundleOf("id" to "11")) }
        until { viewModel.detailText.value == "请根据题目写一篇作文：" && viewModel.freeCount.value == 2 }
        assertEquals("作文助手", viewModel.answerText.value)

        // what the generate button does once its checks pass
        val job = viewModel.scope.launch { animateThinkingDots(viewModel) }
        sendChatRequest(viewModel, "春天", job)
        until { viewModel.isLoading.value == true }

        assertEquals("请根据题目写一篇作文：春天", viewModel.placeholderText.value!!.trim())
        assertEquals(1, prefs.getInt("freeCount", -1))
        assertEquals(viewModel.placeholderText.value, LitePal.findAll(HistoryDataBean::class.java).last().content)
    }
}
