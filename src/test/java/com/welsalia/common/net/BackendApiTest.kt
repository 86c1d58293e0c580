/*
 * Calls the app's API interfaces against BackendStub, which serves a temporary copy of
 * stubs/server on a free port. The interfaces are built by Koin from networkModule plus
 * AppApiDefinition, or directly through ApiClient.genRetrofitClient. The user a call acts as is
 * set by writing the Authorization entry of HeaderStore. Errors are checked as ApiException codes,
 * which match the code field BackendStub puts in its JSON envelope, since it always answers with
 * HTTP status 200. Tests that check writes read orders.json and uploads.json straight from the
 * temporary folder.
 */
package com.welsalia.common.net

import backendstub.BackendStub
import com.bytedance.sdk.commonsdk.biz.proguard.api.AdvertisingApi
import com.bytedance.sdk.commonsdk.biz.proguard.api.AiSearchApi
import com.bytedance.sdk.commonsdk.biz.proguard.api.AppRetrofitConfig
import com.bytedance.sdk.commonsdk.biz.proguard.api.HotSearchApi
import com.bytedance.sdk.commonsdk.biz.proguard.config.ApiConfig
import com.bytedance.sdk.commonsdk.biz.proguard.d4.networkModule
import com.bytedance.sdk.commonsdk.biz.proguard.di.AppApiDefinition
import com.bytedance.sdk.commonsdk.biz.proguard.header.HeaderKeys
import com.bytedance.sdk.commonsdk.biz.proguard.http.BaseOkHttpConfigurator
import com.bytedance.sdk.commonsdk.biz.proguard.http.HeaderStore
import com.bytedance.sdk.commonsdk.biz.proguard.network.ApiClient
import com.bytedance.sdk.commonsdk.biz.proguard.network.ApiException
import com.sun.net.httpserver.HttpServer
import com.welsalia.advertising.data.StoreAdvertisingEventListResp
import com.welsalia.common.data.bean.CreateOrderReq
import com.welsalia.common.data.bean.FeedbackReq
import com.welsalia.common.data.bean.LoginReq
import com.welsalia.common.data.bean.TrackEventReq
import java.io.File
import java.net.ServerSocket
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Every API call through the app's own clients against the backend stand-in on a copy of stubs/server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BackendApiTest {
    private lateinit var data: File
    private lateinit var server: HttpServer
    private lateinit var ahzy: AhzyApi
    private lateinit var ai: AiSearchApi

    @Before
    fun setUp() {
        data = Files.createTempDirectory("stub").toFile()
        File("stubs/server").copyRecursively(data)
        System.setProperty("miaisearch.api.port", ServerSocket(0).use { it.localPort }.toString())
        server = BackendStub.start(data.toPath(), ApiConfig.port)
        startKoin { modules(networkModule, module { single(definition = AppApiDefinition) }) }
        ahzy = KoinJavaComponent.get(AhzyApi::class.java)
        ai = KoinJavaComponent.get(AiSearchApi::class.java)
        // Every test starts with a Basic Authorization value, which BackendStub does not accept
        // for user calls; tests that act as a user replace it with a Bearer token.
        HeaderStore.headers["Authorization"] = "Basic YXBwOmFwcA=="
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop(0)
        data.deleteRecursively()
    }

    /**
     * Runs the call and fails unless it throws ApiException with exactly the given code; any other
     * exception escapes and fails the test as an error.
     */
    private fun expectError(code: Int, call: suspend () -> Unit) = runBlocking {
        try {
            call()
            fail("no error")
        } catch (e: ApiException) {
            assertEquals(code, e.code)
        }
    }

    @Test
    fun aiSearchAndHotSearchCalls() = runBlocking {
        // Acts as the user that the copied users.json assigns to this token; the free count read
        // next is that user's freeCount.
        HeaderStore.headers["Authorization"] = "Bearer token-of-user-1"
        assertEquals(3, ai.getFreeCount().data.count)
        val types = ai.getAiPlanetTypes().data
        assertEquals(listOf("写作", "学习"), types.map { it.typeName })
        // types[1].content[0] is the first tool of the second type; BackendStub looks its id up in
        // the tools map of planets.json.
        assertEquals("请翻译：", ai.getToolDetail(types[1].content[0].id!!).data?.command)
        // Page 2 with size 2 asks for the items from index (2-1)*2 = 2 up to 4, cut at the end of
        // hot_marks.json; the assert shows that one mark is there.
        val marks = ai.getHotMarks(2, 2).content
        assertEquals(listOf("英语翻译"), marks.map { it.name.get() })
        val hot = ApiClient.genRetrofitClient(AppRetrofitConfig(), ApiConfig.baseUrl, 0L, 14).create(HotSearchApi::class.java)
        assertEquals("人工智能", hot.getHotSearch().data.realtime!![0].word)
    }

    @Test
    fun loginsIssueTokensAndBadOnesAreRefused() = runBlocking {
        val device = LoginReq(device_id = "ZGV2aWNlLTE=")
        // getLoginId gives the key passed with the body. A request without type counts as
        // DEVICE_NUM, and an unknown device gets a new user.
        val resp = ahzy.login(device, device.getLoginId()!!)!!
        assertEquals(1L, resp.user_info?.id)
        HeaderStore.headers["Authorization"] = "Bearer ${resp.token}"
        assertEquals("device user", ahzy.getLoginStatus().nickName)
        val wx = LoginReq(access_token = "wx-sign-in-1", open_id = "wx-open-id-1", type = "WECHAT", nick_name = "wx")
        val wxUser = ahzy.login(wx, wx.getLoginId()!!)!!.user_info!!
        // the same sign-in again finds the same user
        assertEquals(wxUser.id, ahzy.login(wx, "wx-open-id-1")!!.user_info!!.id)
        // The same open id with a forged access token is refused, since BackendStub maps only the
        // sign-in tokens listed in users.json to open ids.
        expectError(401) { ahzy.login(wx.copy(access_token = "forged"), "wx-open-id-1") }
        HeaderStore.headers["Authorization"] = "Bearer not-issued"
        expectError(401) { ahzy.getLoginStatus() }
        // a failed login leaves a null Authorization: requests go on without the header
        HeaderStore.headers["Authorization"] = null
        expectError(401) { ahzy.getLoginStatus() }
    }

    @Test
    fun configGoodsAndOrdersThatStayUnpaid() = runBlocking {
        // Option and update info need no token, because BackendStub answers those paths before it
        // checks Authorization.
        val option = ahzy.getAdOptionInfo("key", 1, "ch", "ZGV2aWNlLTE=")
        assertEquals("ONLINE", option.appStatus)
        assertEquals("3", option.operationList.first { it.key == "free_count" }.value)
        assertEquals(1, ahzy.getUpdateInfo(1, "ch").versionCode)
        HeaderStore.headers["Authorization"] = "Bearer token-of-user-1"
        val goods = ahzy.getGoodList(null, "BUY_DURATION")
        assertEquals(listOf(101L, 102L), goods.map { it.id })
        // createOrder returns the new id, which BackendStub derives as the number of stored orders
        // plus one; it is 1 when orders.json is empty or absent.
        val orderId = ahzy.createOrder(CreateOrderReq(101, 12.0))
        assertEquals("NOT_PAY", ahzy.getOrderStatus(orderId).payStatus)
        // Good 999 is not in goods.json, so the order is refused with 404 before anything is
        // written.
        expectError(404) { ahzy.createOrder(CreateOrderReq(999, 1.0)) }
        // only the test itself marks an order paid
        val orders = File(data, "orders.json")
        // Rewrites the stored status as text; BackendStub reads the file on every request, so the
        // next status call sees PAID.
        orders.writeText(orders.readText().replace("NOT_PAY", "PAID"))
        assertEquals("PAID", ahzy.getOrderStatus(orderId).payStatus)
    }

    @Test
    fun uploadsAndAdvertisingCallsAreRecorded() = runBlocking {
        HeaderStore.headers["Authorization"] = "Bearer token-of-user-1"
        ahzy.feedback(FeedbackReq("slow answers"))
        ahzy.reportStatistics(listOf(mapOf("name" to "open")), "ch")
        ahzy.trackEvent("register", TrackEventReq("register"))
        val ads = KoinJavaComponent.get(AdvertisingApi::class.java)
        // deviceNum travels as a header, and BackendStub stores it with each recorded upload,
        // which the last check below looks for.
        val headers = mapOf(HeaderKeys.READ_TIMEOUT to "30", "deviceNum" to "d1")
        val ops = ads.get(ApiConfig.baseUrl + "advertise/app/v3/query-config", mapOf("channel" to "ch"), headers)
        // get returns a raw response here, so its body is parsed with the app's Moshi instance
        // into the event list.
        val list = ApiClient.moshi.adapter(StoreAdvertisingEventListResp::class.java).fromJson(ops.body!!.string())!!
        assertEquals(listOf("ACTIVATE", "REGISTER"), list.data.map { it.eventType })
        val sent = ads.postJson(ApiConfig.baseUrl + "advertise/app/v3/send_vivo_behavior", "{\"cvType\":\"ACTIVATE\"}".toRequestBody("application/json".toMediaType()), headers)
        assertEquals(200, sent.response.code)
        ads.postForm(ApiConfig.baseUrl + "adincome/app/ad-income/collect", mapOf("amount" to "0.5"), headers)
        val uploads = File(data, "uploads.json").readText()
        // Each needle must occur in the raw uploads.json text: the recorded paths, the form field
        // amount as it appears in pretty-printed JSON, and the deviceNum header.
        listOf("/feedback/app/add", "/statistics/app/upload", "/statistics/app/track/register", "send_vivo_behavior", "\"amount\": \"0.5\"", "\"deviceNum\": \"d1\"")
            .forEach { assertTrue(it, uploads.contains(it)) }
    }

    @Test
    fun baseUrlHeaderMovesRequestToItsHostAndPort() = runBlocking {
        // The BASE_URL entry redirects a client built for port 9: the answer still comes from
        // BackendStub, so the request went to the header's host and port.
        HeaderStore.headers[HeaderKeys.BASE_URL] = ApiConfig.baseUrl
        try {
            val elsewhere = ApiClient.genRetrofitClient(BaseOkHttpConfigurator(), "http://127.0.0.1:9/", 0L, 14).create(AhzyApi::class.java)
            assertEquals(1, elsewhere.getUpdateInfo(1, "ch").versionCode)
            // a base url that does not parse fails the call instead of reaching the original host
            HeaderStore.headers[HeaderKeys.BASE_URL] = "http://localhost:abc/"
            val here = ApiClient.genRetrofitClient(BaseOkHttpConfigurator(), ApiConfig.baseUrl, 0L, 14).create(AhzyApi::class.java)
            if (runCatching { here.getUpdateInfo(1, "ch") }.isSuccess) fail("reached the original host")
        } finally {
            // Removed in finally, so later tests in this process are not redirected.
            HeaderStore.headers.remove(HeaderKeys.BASE_URL)
        }
    }
}
