/*
 * Runs sign-in through the app's login code against BackendStub, which serves a temporary copy of
 * stubs/server on a free port. The files BackendStub writes (users.json, uploads.json) are deleted
 * after each test. Koin is started with networkModule only, and the Authorization header starts as
 * a Basic value, so no user token is in place. Register reports are counted in uploads.json, to
 * which BackendStub appends every track call.
 */
package com.welsalia.common.module.wechatlogin

import android.app.Application
import android.widget.Button
import android.widget.LinearLayout
import org.robolectric.RuntimeEnvironment
import backendstub.BackendStub
import com.bytedance.sdk.commonsdk.biz.proguard.account.AuthStore
import com.bytedance.sdk.commonsdk.biz.proguard.config.ApiConfig
import com.bytedance.sdk.commonsdk.biz.proguard.d4.networkModule
import com.bytedance.sdk.commonsdk.biz.proguard.http.HeaderStore
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AutoLoginCoroutine
import com.bytedance.sdk.commonsdk.biz.proguard.startup.BaseAppInitializer
import com.sun.net.httpserver.HttpServer
import com.welsalia.common.data.bean.LoginType
import java.io.File
import java.net.ServerSocket
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** Sign-in through the app's own login code against the backend stand-in on a copy of stubs/server. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private lateinit var data: File
    private lateinit var server: HttpServer
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        data = Files.createTempDirectory("stub").toFile()
        File("stubs/server").copyRecursively(data)
        // Binding a socket to port 0 yields a free port number; the socket is closed again and the
        // number is handed over through this property before ApiConfig.port is read.
        System.setProperty("miaisearch.api.port", ServerSocket(0).use { it.localPort }.toString())
        server = BackendStub.start(data.toPath(), ApiConfig.port)
        // runCatching ignores any failure of stopKoin, so setUp goes on to start Koin whatever
        // state an earlier test left.
        runCatching { stopKoin() }
        startKoin { modules(networkModule) }
        AuthStore.currentUser = null
        HeaderStore.headers["Authorization"] = "Basic YXBwOmFwcA=="
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop(0)
        data.deleteRecursively()
    }

    /**
     * Counts register reports by splitting the raw text on the path: n occurrences give n+1
     * pieces, so one report gives two pieces and a result of 1.
     */
    private fun registers() = File(data, "uploads.json").readText().split("/statistics/app/track/REGISTER").size - 1

    /** Taps a button of the sign-in screen and runs the main looper until the backend has answered. */
    private fun signIn(label: String): WeChatLoginActivity {
        val activity = Robolectric.buildActivity(WeChatLoginActivity::class.java).setup().get()
        val buttons = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as LinearLayout
        (0 until buttons.childCount).map { buttons.getChildAt(it) as Button }.first { it.text == label }.performClick()
        val until = System.currentTimeMillis() + 10_000
        // Polls the view model's loggingIn flag, running the main looper, for up to ten seconds.
        while (activity.viewModel.loggingIn && System.currentTimeMillis() < until) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return activity
    }

    @Test
    fun deviceNumberLoginAtStartSavesUserSetsHeaderAndReportsRegisterOnce() = runBlocking {
        AhzyAccountManager.config.loginRequired = true
        // With loginRequired set, the start-up login is invoked directly; the flag is cleared
        // again right after. The cast requires the Robolectric application to be a
        // BaseAppInitializer.
        AutoLoginCoroutine(app as BaseAppInitializer)()
        AhzyAccountManager.config.loginRequired = false
        val header = HeaderStore.headers["Authorization"]!!
        assertTrue(header.startsWith("Bearer "))
        // a new read from disk (as after a restart) finds the user and puts its token back
        AuthStore.currentUser = null
        HeaderStore.headers["Authorization"] = "Basic YXBwOmFwcA=="
        assertTrue(AhzyAccountManager.isLoggedIn(app))
        assertEquals(header, HeaderStore.headers["Authorization"])
        assertEquals(LoginType.DEVICE_NUM, AhzyAccountManager.getLastLoginType())
        assertFalse(AhzyAccountManager.isVip(app))
        // the next start only checks the session; a later login reports no second register
        assertTrue(AutoLoginCoroutine(app as BaseAppInitializer)().isSuccess)
        // A second device-number login after the session check; a count of 1 shows that the
        // register report came from the first login only.
        AhzyAccountManager.loginByDeviceNum { _, _, _ -> }
        assertEquals(1, registers())
    }

    @Test
    fun weChatSignInThroughTheStandIn() {
        val activity = signIn("微信登录")
        assertTrue(activity.isFinishing)
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Clearing the in-memory user makes the next lookup go through getCachedUser's saved copy.
        AuthStore.currentUser = null
        assertEquals("微信用户1", AhzyAccountManager.getCachedUser(app)?.nickName)
        assertTrue(HeaderStore.headers["Authorization"]!!.startsWith("Bearer "))
        assertEquals(LoginType.WECHAT, AhzyAccountManager.getLastLoginType())
        assertEquals(1, registers())
    }

    @Test
    fun failedSignInLeavesTheUserLoggedOut() {
        // a sign-in token the backend does not know
        System.setProperty("miaisearch.qq.token", "qq-unknown")
        // The property is cleared in finally, so the unknown token does not carry into later tests
        // even when signIn throws.
        val activity = try { signIn("QQ登录") } finally { System.clearProperty("miaisearch.qq.token") }
        assertFalse(activity.isFinishing)
        // This is the msg BackendStub sends with its 401 for a sign-in token that users.json does
        // not list.
        assertEquals("sign-in token invalid", ShadowToast.getTextOfLatestToast())
        assertFalse(AhzyAccountManager.isLoggedIn(app))
        assertEquals(0, registers())
    }
}
