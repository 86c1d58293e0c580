package com.bytedance.sdk.commonsdk.biz.proguard.startup

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import com.bytedance.sdk.commonsdk.biz.proguard.account.AuthStore
import com.bytedance.sdk.commonsdk.biz.proguard.http.HeaderStore
import com.bytedance.sdk.commonsdk.biz.proguard.logtags.AppLogger
import com.squareup.moshi.Moshi
import com.welsalia.common.data.bean.AdOptionInfo
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.AuthTokenInfo
import com.welsalia.common.data.bean.CreateOrderReq
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.pay.PayService
import com.welsalia.common.data.bean.LoginReq
import com.welsalia.common.data.bean.LoginType
import com.welsalia.common.data.bean.TrackEventReq
import com.welsalia.common.data.bean.UpdateInfo
import com.welsalia.common.data.bean.User
import com.welsalia.common.net.AhzyApi
import android.provider.Settings
import org.koin.java.KoinJavaComponent
import com.anythink.core.api.ATAdInfo
import com.welsalia.common.plugin.IStoreAdvertisingPlugin
import com.bytedance.sdk.commonsdk.biz.proguard.appstore.AdStatusGate
import com.welsalia.common.data.bean.StoreAdvertisingAdIncome
import com.welsalia.common.data.bean.StoreAdvertisingEventOp
import com.welsalia.common.plugin.IStoreAdvertisingPlugin.AdvertisingType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The account manager: the signed-in user and its token (AuthStore), the VIP state the backend
 * reports, the last login type, the channel, the remote config and the update info.
 */
object AhzyAccountManager {

    /** What the app sets at start: remote status, forced audit, and whether a login is needed. */
    class Config(
        @JvmField var appStatusInfo: AdOptionInfo? = null,
        @JvmField var forceAuditing: Boolean = false,
        @JvmField var loginRequired: Boolean = false,
    )

    @JvmField
    val config = Config()

    @JvmField
    var updateInfo: UpdateInfo? = null

    private val app: Application
        get() = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application

    private val api: AhzyApi get() = KoinJavaComponent.get(AhzyApi::class.java)

    private val moshi: Moshi get() = KoinJavaComponent.get(Moshi::class.java)

    /** The user saved by the last login; read from disk once, which also puts its token in the header. */
    @JvmStatic
    fun getCachedUser(context: Context): User? {
        AuthStore.currentUser?.let { return it }
        val prefs = AuthStore.getPreferences(context)
        val user = prefs.getString("sp_user", null)?.let { moshi.adapter(User::class.java).fromJson(it) } ?: return null
        prefs.getString("sp_auth_token_info", null)?.let { moshi.adapter(AuthTokenInfo::class.java).fromJson(it) }
            ?.let { HeaderStore.headers["Authorization"] = it.finalToken() }
        AuthStore.currentUser = user
        return user
    }

    @JvmStatic
    fun isLoggedIn(context: Context): Boolean = getCachedUser(context) != null

    /** VIP only as the backend says (User.mStatus). */
    @JvmStatic
    fun isUserEnabled(context: Context): Boolean = getCachedUser(context)?.mStatus == true

    @JvmStatic
    fun isVip(context: Context): Boolean = isUserEnabled(context)

    @JvmStatic
    fun isVip(): Boolean = isUserEnabled(app)

    /** Refreshes the user from the backend; null when nobody is signed in. */
    suspend fun ensureLoggedIn(context: Context): User? {
        if (!isLoggedIn(context)) return null
        checkLoginStatus()
        return getCachedUser(context)
    }

    /** Asks the backend for the signed-in user's state and keeps it; the token stays. */
    suspend fun checkLoginStatus() {
        val user = api.getLoginStatus()
        user.loginType.postValue(getLastLoginType().name)
        AuthStore.saveUser(app, user, null)
    }

    /** [loginByDeviceNum] entered again with its continuation frame (DeviceNumLoginContinuation); a null callback ignores the answer. */
    fun loginByDeviceNum(continuation: Continuation<Any?>, callback: (suspend (Boolean, User?, String?) -> Unit)?): Any? =
        suspend { loginByDeviceNum(callback ?: { _, _, _ -> }) }.startCoroutineUninterceptedOrReturn(continuation)

    /** Signs in by this device's number; the callback gets the user or the failure's message. */
    suspend fun loginByDeviceNum(callback: suspend (Boolean, User?, String?) -> Unit) {
        val user = try {
            HeaderStore.headers["Authorization"] = "Basic YXBwOmFwcA=="
            val req = LoginReq(
                channel = getChannelName(app),
                device_id = Base64.encodeToString(deviceId(app).toByteArray(), Base64.NO_WRAP),
                type = LoginType.DEVICE_NUM.name,
                version_code = app.packageManager.getPackageInfo(app.packageName, 0).versionCode,
            )
            val resp = api.login(req, req.getLoginId()!!) ?: throw Exception("no user manage proxy")
            val token = AuthTokenInfo.copyFromLoginResp(resp)
            val user = resp.user_info!!
            user.loginType.postValue(LoginType.DEVICE_NUM.name)
            AuthStore.saveUser(app, user, token)
            HeaderStore.headers["Authorization"] = token.finalToken()
            if (AuthStore.isFirstLogin(app)) uploadRegister(LoginType.DEVICE_NUM.name)
            saveLastLoginType(LoginType.DEVICE_NUM)
            user
        } catch (e: Exception) {
            if (HeaderStore.headers["Authorization"] == "Basic YXBwOmFwcA==") HeaderStore.headers.remove("Authorization")
            logError("device_num_login", e)
            callback(false, null, e.message)
            return
        }
        callback(true, user, null)
    }

    /** Reports the sign-up of a new account to the backend's event track. */
    suspend fun uploadRegister(type: String) {
        runCatching { api.trackEvent("REGISTER", TrackEventReq("REGISTER", mapOf("type" to type))) }
            .onFailure { logError("upload_register", it) }
    }

    @JvmStatic
    fun getLastLoginType(): LoginType =
        LoginType.valueOf(AuthStore.getPreferences(app).getString("sp_last_login_type", null) ?: LoginType.UNKNOWN.name)

    @JvmStatic
    fun saveLastLoginType(type: LoginType) {
        AuthStore.getPreferences(app).edit().putString("sp_last_login_type", type.name).apply()
    }

    /** The channel from the manifest's meta-data CHANNEL. */
    @JvmStatic
    fun getChannelName(context: Context): String = runCatching {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData?.getString("CHANNEL")
    }.getOrNull() ?: "default"

    /** Fetches what the backend offers as the latest version into updateInfo. */
    suspend fun fetchUpdateInfo(): UpdateInfo =
        api.getUpdateInfo(app.packageManager.getPackageInfo(app.packageName, 0).versionCode, getChannelName(app)).also { updateInfo = it }

    @JvmStatic
    fun checkUpdate(activity: Activity, alwaysShow: Boolean) {
        (activity as? LifecycleOwner ?: return).lifecycleScope.launch {
            runCatching { fetchUpdateInfo() }.onFailure { logError("check_update", it) }
                .onSuccess { AppUpdateChecker(activity.application, alwaysShow, activity).check() }
        }
    }

    /** Signs out: the saved user and token go, and requests go back to the app's own credential. */
    @JvmStatic
    fun logout(context: Context) {
        AuthStore.getPreferences(context).edit().remove("sp_user").remove("sp_auth_token_info").apply()
        AuthStore.currentUser = null
        AhzyGlobalLiveData.oAhzyUserLiveData.setUserInfo(null)
        HeaderStore.headers["Authorization"] = "Basic YXBwOmFwcA=="
    }

    @JvmStatic
    fun logError(tag: String, e: Throwable?) {
        AppLogger.error(e, "$tag: ${e?.message}")
    }

    private fun deviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "unknown"

    /** The goods of a group (null: the default group) and buy type. */
    suspend fun fetchGoodList(groupKey: String?, type: String): List<GoodInfo> = api.getGoodList(groupKey, type)

    /** The renewal goods still allowed their discount for this user's ad attribution: none without an attribution service. */
    suspend fun reportAdvertisingBatch(goodIds: List<Long>): List<Long> = emptyList()

    /**
     * Creates the order on the backend and pays it through the payment service; the callback gets
     * (paid, order status, message), on the main thread.
     */
    @JvmStatic
    fun payByChannel(activity: Activity, channel: PayChannel, goodId: Long, price: Double, reduced: Boolean, callback: (Boolean, String?, String?) -> Unit) {
        (activity as LifecycleOwner).lifecycleScope.launch {
            val result = runCatching {
                val orderId = api.createOrder(CreateOrderReq(goodId, price, payChannel = channel.name))
                PayService.pay(orderId, price, channel.name)
            }
            result.onFailure { logError("pay", it) }
            when {
                result.isFailure -> callback(false, null, "服务繁忙，请稍后再试")
                result.getOrThrow() -> callback(true, "PAID", null)
                else -> callback(false, "NOT_PAY", null)
            }
        }
    }

    @JvmStatic
    fun payByFuiouAlipay(activity: Activity, name: String, goodId: Long, price: Double, reduced: Boolean, callback: (Boolean, String?, String?) -> Unit) =
        payByChannel(activity, PayChannel.FUIOU_ALIPAY, goodId, price, reduced, callback)

    @JvmStatic
    fun payByFuiouWepay(activity: Activity, name: String, goodId: Long, price: Double, reduced: Boolean, callback: (Boolean, String?, String?) -> Unit) =
        payByChannel(activity, PayChannel.FUIOU_WEPAY, goodId, price, reduced, callback)

    @JvmStatic
    fun payByHuifuAlipay(activity: Activity, name: String, goodId: Long, price: Double, reduced: Boolean, callback: (Boolean, String?, String?) -> Unit) =
        com.bytedance.sdk.commonsdk.biz.proguard.alipay.AlipayPayHelper.pay(activity, goodId, price, reduced, callback)

    @JvmStatic
    fun payByHuifuWepay(activity: Activity, name: String, goodId: Long, price: Double, reduced: Boolean, callback: (Boolean, String?, String?) -> Unit) =
        payByChannel(activity, PayChannel.HUIFU_WEPAY, goodId, price, reduced, callback)

    /** True while a payment is under way, so coming back from the payment app shows no splash ad. */
    @JvmField
    var bgSplashPaused = false

    @JvmStatic
    fun pauseBgSplash(manager: Any?) {
        bgSplashPaused = true
    }

    @JvmStatic
    fun resumeBgSplashAd() {
        bgSplashPaused = false
    }

    // The short names the login and VIP checks use: N isLoggedIn, O isUserEnabled.
    @JvmStatic fun N(context: Context) = isLoggedIn(context)
    @JvmStatic fun O(context: Context) = isUserEnabled(context)

    /** The store advertising uploads (behaviours, ad income); the application sets it at start. */
    @JvmField
    var adService: IStoreAdvertisingPlugin? = null

    private fun advertisingType() = if (AdStatusGate.advertisingType == 0) AdvertisingType.Store else AdvertisingType.InfoFlow

    /** Asks which behaviours the back end still wants; the activation among them, if it is. */
    private suspend fun pendingActivation(trackId: Long?): StoreAdvertisingEventOp? {
        val service = adService ?: return null
        withContext(Dispatchers.IO) { service.queryEventOpList(trackId, advertisingType()) }
        return service.eventOpList.firstOrNull { it.eventType == "ACTIVATE" }
    }

    /** No track id yet: reports the activation, with the one-time conversion init. */
    suspend fun uploadUserActive() = AdConvertInitCoroutine()(pendingActivation(null))

    /** A track id is kept: asks with it, and reports the activation only if still wanted. */
    suspend fun requestStoreAdInfo(trackId: Long?) = AdEventReportCoroutine()(pendingActivation(trackId))

    /** Reports one behaviour once; the track id the back end gives is kept for later starts. */
    suspend fun uploadAdUpEvent(op: StoreAdvertisingEventOp?) {
        val service = adService ?: return
        op ?: return
        withContext(Dispatchers.IO) {
            service.uploadUserAction(advertisingType(), op, mapOf("num" to 1)) { ok, trackId ->
                if (ok && trackId is Long) {
                    AdStatusGate.userTrackId = trackId
                    AdStatusGate.setUserTrackId2(trackId)
                }
            }
        }
    }

    /** Sends a shown ad's income to the ad-income collector. */
    suspend fun uploadAdImpression(info: ATAdInfo, adTypeName: String) {
        val service = adService ?: return
        val income = StoreAdvertisingAdIncome(
            appId = "YOUR_APP_ID",
            adPlatform = info.networkFirmId.toString(),
            type = adTypeName,
            deviceNum = deviceId(app),
            versionNum = app.packageManager.getPackageInfo(app.packageName, 0).versionCode.toString(),
            channel = getChannelName(app),
            amount = info.publisherRevenue.toString(),
            adShowId = info.showId,
        )
        withContext(Dispatchers.IO) { service.collectAdIncome(income, false) }
    }

    /** Asks the backend whether this device is shielded for [type]; the type is asked again at each start. */
    suspend fun shieldDevice(type: String) {
        AdStatusGate.deviceShielded = api.shieldDevice(type, Base64.encodeToString(deviceId(app).toByteArray(), Base64.NO_WRAP))
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("lastDeviceShieldType", type).apply()
    }
}
