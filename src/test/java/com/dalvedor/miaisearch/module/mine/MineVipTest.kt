package com.dalvedor.miaisearch.module.mine

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backendstub.BackendStub
import com.bytedance.sdk.commonsdk.biz.proguard.account.AuthStore
import com.bytedance.sdk.commonsdk.biz.proguard.config.ApiConfig
import com.bytedance.sdk.commonsdk.biz.proguard.d4.networkModule
import com.bytedance.sdk.commonsdk.biz.proguard.http.HeaderStore
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager
import com.dalvedor.miaisearch.module.mine.vip.VipFragment
import com.sun.net.httpserver.HttpServer
import com.welsalia.base.arch.ContainerActivity
import java.io.File
import java.net.ServerSocket
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The VIP page of a signed-in user, against the backend stand-in on a copy of stubs/server. */
@RunWith(RobolectricTestRunner::class)
class MineVipTest {
    private lateinit var data: File
    private lateinit var server: HttpServer

    @Before
    fun setUp() = runBlocking {
        data = Files.createTempDirectory("stub").toFile()
        File("stubs/server").copyRecursively(data)
        System.setProperty("miaisearch.api.port", ServerSocket(0).use { it.localPort }.toString())
        server = BackendStub.start(data.toPath(), ApiConfig.port)
        runCatching { stopKoin() }
        startKoin { modules(networkModule) }
        AuthStore.currentUser = null
        HeaderStore.headers["Authorization"] = "Basic YXBwOmFwcA=="
        AhzyAccountManager.loginByDeviceNum { _, _, _ -> }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop(0)
        data.deleteRecursively()
    }

    private fun open(page: Class<*>): ContainerActivity {
        val intent = Intent().putExtra(ContainerActivity.EXTRA_FRAGMENT, page.name)
        return Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
    }

    /** Runs the main looper until [done] holds or 10 s have passed. */
    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.visibility == View.VISIBLE) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> if (view.visibility == View.VISIBLE) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
        else -> emptyList()
    }

    @Test
    fun vipPageShowsTheGoodsAndAPurchaseAnswersUnpaid() {
        val activity = open(VipFragment::class.java)
        val root = activity.findViewById<View>(android.R.id.content)!!
        idleUntil { texts(root).any { it.startsWith("年度会员") } }
        assertEquals(listOf("月度会员  ¥12.0", "年度会员  ¥98.0"), texts(root).filter { "会员  ¥" in it })
        (root as ViewGroup).findViewWithText("立即开通").performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("购买失败，请稍后再试", ShadowToast.getTextOfLatestToast())
        assertTrue(File(data, "orders.json").readText().contains("NOT_PAY"))
        assertTrue(!AhzyAccountManager.isVip(activity))
    }

    private fun ViewGroup.findViewWithText(text: String): View =
        (0 until childCount).map { getChildAt(it) }.firstNotNullOf { v ->
            if (v is TextView && v.text == text) v else (v as? ViewGroup)?.let { g -> runCatching { g.findViewWithText(text) }.getOrNull() }
        }
}
