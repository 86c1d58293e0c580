package com.dalvedor.miaisearch.module.mine

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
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
import com.dalvedor.miaisearch.MyApplication
import com.dalvedor.miaisearch.R
import com.dalvedor.miaisearch.module.mine.vip.VipFragment
import com.google.gson.JsonParser
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.welsalia.pay.PayService
import android.widget.EditText
import java.time.Duration
import org.robolectric.shadows.ShadowDialog
import com.sun.net.httpserver.HttpServer
import com.welsalia.base.arch.ContainerActivity
import java.io.File
import java.net.ServerSocket
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.robolectric.RuntimeEnvironment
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
        // ServerSocket(0) takes a free port from the system and releases it at once; the port goes
        // into a system property, and the server starts on ApiConfig.port.
        System.setProperty("miaisearch.api.port", ServerSocket(0).use { it.localPort }.toString())
        server = BackendStub.start(data.toPath(), ApiConfig.port)
        // Any Koin left running from the Application or an earlier test is stopped so startKoin
        // begins with only networkModule; runCatching ignores a failure of that stop.
        runCatching { stopKoin() }
        startKoin { androidContext(RuntimeEnvironment.getApplication()); modules(networkModule) }
        AuthStore.currentUser = null
        // With no current user, a fixed Basic header is set and loginByDeviceNum runs inside
        // runBlocking, so a user is cached before each test begins.
        HeaderStore.headers["Authorization"] = "Basic YXBwOmFwcA=="
        AhzyAccountManager.loginByDeviceNum { _, _, _ -> }
    }

    @After
    fun tearDown() {
        AuthStore.currentUser = null
        stopKoin()
        server.stop(0)
        data.deleteRecursively()
    }

    private fun open(page: Class<*>): ContainerActivity {
        val intent = Intent().putExtra(ContainerActivity.EXTRA_FRAGMENT, page.name)
        // The flag is cleared first so the wait below sees it set by this page's start steps, not
        // left over from earlier.
        MyApplication.homeInterstitialPending = false
        // the first page runs the start steps (auto-login posts the user): they end within the test
        return Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get().also { idleUntil { MyApplication.homeInterstitialPending } }
    }

    /** Runs the main looper, its clock going on 50 ms a step, until [done] holds or 20 s have passed. */
    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            // idleFor moves the looper's clock forward, so messages posted with a delay also run;
            // the sleep gives background threads time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /**
     * Collects the text of visible TextViews depth-first; a hidden ViewGroup drops its whole
     * subtree, so labels inside it never match.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.visibility == View.VISIBLE) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> if (view.visibility == View.VISIBLE) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
        else -> emptyList()
    }

    @Test
    fun mineSendsALoggedOutUserToSignInAndShowsTheAccountOnceSignedIn() {
        // Keeps the nickname cached by setUp's login so it can be compared after logging out and
        // signing in again.
        val name = AhzyAccountManager.getCachedUser(RuntimeEnvironment.getApplication())!!.nickName!!
        AhzyAccountManager.logout(RuntimeEnvironment.getApplication())
        val activity = open(MineFragment::class.java)
        val root = activity.findViewById<View>(android.R.id.content)!!
        idleUntil { "立即登录" in texts(root) }
        assertTrue("点击头像登录" in texts(root))
        activity.findViewById<View>(R.id.mineLogin)!!.performClick()
        assertEquals(WeChatLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        var signedIn: String? = null
        // Signing in again by device number stands in for finishing the sign-in page. The callback
        // keeps the nickname on success and the message on failure, so a failure shows up in the
        // assertion.
        runBlocking { AhzyAccountManager.loginByDeviceNum { ok, user, msg -> signedIn = if (ok) user?.nickName else msg } }
        assertEquals(name, signedIn)
        // The open page must pick up the new user by itself, and the wait passes once the nickname
        // is on screen.
        idleUntil { name in texts(root) }
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("您还不是会员", "开通会员您可享受以下功能", "开通会员")))
    }

    /** Opens the VIP page and waits for the goods. */
    private fun openVip(): Pair<ContainerActivity, VipFragment> {
        val activity = open(VipFragment::class.java)
        val fragment = activity.supportFragmentManager.fragments.first() as VipFragment
        idleUntil { fragment.viewModel.goodList != null }
        return activity to fragment
    }

    @Test
    fun vipPageShowsTheGoodsAndAPurchaseAnswersUnpaid() {
        val (activity, _) = openVip()
        val root = activity.findViewById<View>(android.R.id.content)!!
        assertEquals(listOf("月度会员  ¥12.0", "年度会员  ¥98.0"), texts(root).filter { "会员  ¥" in it })
        (root as ViewGroup).findViewWithText("年度会员  ¥98.0").performClick()
        // The chosen row must now have a ColorDrawable background of #FFE0B2, and it is looked up
        // again by its text for this check.
        assertEquals(Color.parseColor("#FFE0B2"), (root.findViewWithText("年度会员  ¥98.0").background as ColorDrawable).color)
        activity.findViewById<View>(R.id.btnBuy)!!.performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.huifuConfirm)!!.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("购买失败，请稍后再试", ShadowToast.getTextOfLatestToast())
        // Picking the yearly row above must leave an order for goodId 102 in orders.json, still in
        // NOT_PAY, and the user must stay non-VIP.
        assertTrue(File(data, "orders.json").readText().contains("\"goodId\": 102"))
        assertTrue(File(data, "orders.json").readText().contains("NOT_PAY"))
        assertTrue(!AhzyAccountManager.isVip(activity))
    }

    @Test
    fun anOrderIsPolledWithDotsAndStaysUnpaid() {
        val (activity, fragment) = openVip()
        val shown = ArrayList<String>()
        // observeForever records every value queryingText takes, including short-lived ones, so
        // the first dot steps can still be checked after the toast.
        fragment.queryingText.observeForever { shown += it }
        // vipWepay selects that payment way before buying; on this path the test confirms no
        // dialog.
        activity.findViewById<View>(R.id.vipWepay)!!.performClick()
        activity.findViewById<View>(R.id.btnBuy)!!.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("购买失败，请稍后再试", ShadowToast.getTextOfLatestToast())
        assertTrue(shown.containsAll(listOf("正在查询", "正在查询.")))
        assertTrue(File(data, "orders.json").readText().contains("NOT_PAY"))
        assertTrue(!AhzyAccountManager.isVip(activity))
    }

    @Test
    fun aPaidAnswerOnlyATestGivesGrantsVip() {
        val (activity, _) = openVip()
        // answerPaidForTest(true) changes PayService for the whole process, so finally switches it
        // back even when an assertion fails.
        PayService.answerPaidForTest(true)
        try {
            activity.findViewById<View>(R.id.btnBuy)!!.performClick()
            idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.huifuConfirm)!!.performClick()
            // the billing service's notice to the backend: this user has paid
            val users = JsonParser.parseString(File(data, "users.json").readText()).asJsonObject
            users.getAsJsonObject("users").entrySet().forEach { it.value.asJsonObject.addProperty("mStatus", true) }
            // Writing users.new and moving it over users.json with ATOMIC_MOVE keeps the server
            // from reading a half-written file.
            File(data, "users.new").writeText(users.toString())
            Files.move(File(data, "users.new").toPath(), File(data, "users.json").toPath(), StandardCopyOption.ATOMIC_MOVE)
            idleUntil { AhzyAccountManager.isVip(activity) }
            assertEquals("购买成功", ShadowToast.getTextOfLatestToast())
        } finally {
            PayService.answerPaidForTest(false)
        }
    }

    @Test
    fun feedbackReachesTheBackend() {
        val activity = open(FeedbackFragment::class.java)
        activity.findViewById<EditText>(R.id.feedbackContent)!!.setText("搜索很快")
        (activity.findViewById<View>(android.R.id.content) as ViewGroup).findViewWithText("提交").performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        assertTrue(File(data, "uploads.json").readText().let { "/feedback/app/add" in it && "搜索很快" in it })
    }

    @Test
    fun aVipServiceQuestionOpensItsAnswer() {
        val (activity, _) = openVip()
        (activity.findViewById<View>(android.R.id.content) as ViewGroup).findViewWithText("会员有哪些权益？").performClick()
        val intent = shadowOf(activity).nextStartedActivity
        // The tapped question only records a start, so the answer page is built from that intent
        // before its text is read.
        val page = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        assertTrue("开通会员后，AI搜索不限次数。" in texts(page.findViewById(android.R.id.content)!!))
    }

    /**
     * Searches depth-first for a child whose text equals text. firstNotNullOf throws
     * NoSuchElementException when nothing matches, so misses in nested groups are caught with
     * runCatching, while a miss at the top level still throws.
     */
    private fun ViewGroup.findViewWithText(text: String): View =
        (0 until childCount).map { getChildAt(it) }.firstNotNullOf { v ->
            if (v is TextView && v.text == text) v else (v as? ViewGroup)?.let { g -> runCatching { g.findViewWithText(text) }.getOrNull() }
        }
}
