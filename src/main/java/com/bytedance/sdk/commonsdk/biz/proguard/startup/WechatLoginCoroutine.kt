/*
 * Logs in with a token and profile obtained from the WeChat flow. It builds a login request, sends
 * it under a fixed default Authorization header, stores the returned user and token, and reports
 * the result through callback. run must be called from a coroutine. It changes the shared
 * HeaderStore Authorization header, and in finally puts a saved token back if the header still
 * holds the default. Success passes the user, and any failure passes code 10000 and the exception
 * message.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.startup

import android.app.Application
import android.content.Context
import com.welsalia.common.data.bean.AuthTokenInfo
import com.welsalia.common.data.bean.LoginReq
import com.welsalia.common.data.bean.LoginType
import com.welsalia.common.data.bean.User
import com.welsalia.common.data.bean.WxTokenBean
import com.welsalia.common.data.bean.WxUserInfoBean
import com.welsalia.common.net.AhzyApi
import com.bytedance.sdk.commonsdk.biz.proguard.account.AuthStore
import com.bytedance.sdk.commonsdk.biz.proguard.appstore.DesUtils
import com.bytedance.sdk.commonsdk.biz.proguard.appstore.ErrorReporter
import org.koin.java.KoinJavaComponent
import com.bytedance.sdk.commonsdk.biz.proguard.logtags.AppLogger
import com.bytedance.sdk.commonsdk.biz.proguard.http.HeaderStore
import com.bytedance.sdk.commonsdk.biz.proguard.ui.DeviceIdUtils
import com.squareup.moshi.Moshi

/**
 * 微信登录协程辅助类。
 */
class WechatLoginCoroutine(
    val wxTokenBean: WxTokenBean,
    val app: Application,
    val wxUserInfoBean: WxUserInfoBean,
    val callback: (Boolean, User?, Int?, String?) -> Unit
) {

    // 若请求头仍为默认凭证，则用本地保存的令牌替换
    private fun restoreAuthorization() {
        val currentAuth = HeaderStore.headers["Authorization"]
        // Acts only when the header still holds the default credential; after a successful run the
        // new token is already set and is kept.
        if (currentAuth != "Basic YXBwOmFwcA==") {
            return
        }
        val sp = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
        val json = sp.getString("sp_auth_token_info", null)
        val savedToken = json?.let {
            KoinJavaComponent.get(Moshi::class.java).adapter(AuthTokenInfo::class.java).fromJson(it)
        }
        // If no token JSON is saved, or it parses to null, the header entry is assigned null.
        HeaderStore.headers["Authorization"] = savedToken?.finalToken()
    }

    suspend fun run() {
        try {
            // The login request goes out under the default credential, not under any previously
            // stored token.
            HeaderStore.headers["Authorization"] = "Basic YXBwOmFwcA=="
            // The app must implement ParamsProvider, or the cast throws ClassCastException and the
            // catch turns it into a failed callback; a missing nickname or photo becomes an empty
            // string.
            val loginReq = LoginReq(
                access_token = wxTokenBean.access_token,
                channel = AhzyAccountManager.getChannelName(app),
                device_id = ErrorReporter.base64Encode(DeviceIdUtils.getDeviceId(app)),
                open_id = wxTokenBean.openid,
                packet_sha = DesUtils.desEncrypt("Zha43oTXb1X6Y7V4a6U5b5m41XmThi"),
                type = "WECHAT",
                unionid = wxTokenBean.unionid,
                version_code = (app as ParamsProvider).getVersionCode(),
                nick_name = wxUserInfoBean.nickname ?: "",
                profile_photo = wxUserInfoBean.headimgurl ?: ""
            )
            val ahzyApi: AhzyApi = KoinJavaComponent.get(AhzyApi::class.java)
            // A null login id (the !! throws), a null response or a null user_info all end in the
            // catch block with code 10000.
            val loginResp = ahzyApi.login(loginReq, loginReq.getLoginId()!!)
                ?: throw Exception("no user manage proxy")
            val user = loginResp.user_info!!

            // The token is saved and set as the header before finally runs, so
            // restoreAuthorization sees a non-default header and leaves it alone.
            val authToken = AuthTokenInfo.copyFromLoginResp(loginResp)
            user.loginType.postValue("WECHAT")
            AuthStore.saveUser(app, user, authToken)
            HeaderStore.headers["Authorization"] = authToken.finalToken()
            if (AuthStore.isFirstLogin(app)) {
                AhzyAccountManager.uploadRegister("WECHAT")
            }
            AhzyAccountManager.saveLastLoginType(LoginType.WECHAT)
            callback(true, user, null, null)
        } catch (e: Exception) {
            AppLogger.error(e, "login fail")
            AhzyAccountManager.logError("wechat_login", e)
            // Every failure reports the same code 10000, and the message may be null.
            callback(false, null, 10000, e.message)
        } finally {
            // Runs after both success and failure, so a failed login doesn't leave the default
            // credential in place if a saved token exists.
            restoreAuthorization()
        }
    }
}
