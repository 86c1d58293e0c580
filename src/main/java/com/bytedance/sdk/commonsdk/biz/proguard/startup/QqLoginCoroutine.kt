/*
 * Signs a user in to the backend with QQ data and reports the outcome through a callback. It sets
 * a fixed Basic Authorization header, posts a LoginReq built from the QQ and device data, and
 * saves the returned user and token. Only then does it switch the header to the token's value. Any
 * failure yields callback(false, null, 10000, message). The finally block restores a stored
 * token's header if the Basic value is still in place.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.startup

import android.app.Application
import android.content.Context
import com.welsalia.common.data.bean.AuthTokenInfo
import com.welsalia.common.data.bean.LoginReq
import com.welsalia.common.data.bean.LoginType
import com.welsalia.common.data.bean.QqLoginInfoBean
import com.welsalia.common.data.bean.User
import com.welsalia.common.net.AhzyApi
import com.bytedance.sdk.commonsdk.biz.proguard.appstore.DesUtils
import com.bytedance.sdk.commonsdk.biz.proguard.appstore.ErrorReporter
import com.bytedance.sdk.commonsdk.biz.proguard.account.AuthStore
import org.koin.java.KoinJavaComponent
import com.bytedance.sdk.commonsdk.biz.proguard.http.HeaderStore
import com.bytedance.sdk.commonsdk.biz.proguard.logtags.AppLogger
import com.bytedance.sdk.commonsdk.biz.proguard.ui.DeviceIdUtils
import com.squareup.moshi.Moshi

internal class QqLoginCoroutine(
    private val qqLoginInfoBean: QqLoginInfoBean,
    private val app: Application,
    private val callback: (Boolean, User?, Int?, String?) -> Unit
) {
    suspend operator fun invoke() {
        try {
            // Fixed header used until a user token exists. The finally block checks for this exact
            // value.
            HeaderStore.headers["Authorization"] = "Basic YXBwOmFwcA=="
            // The Application must implement ParamsProvider. Otherwise the cast throws and the
            // login reports failure.
            val loginReq = LoginReq(
                access_token = qqLoginInfoBean.access_token,
                channel = AhzyAccountManager.getChannelName(app),
                device_id = ErrorReporter.base64Encode(DeviceIdUtils.getDeviceId(app)),
                open_id = qqLoginInfoBean.openid,
                packet_sha = DesUtils.desEncrypt("PACKET_SHA_PLACEHOLDER"),
                type = "QQ",
                unionid = qqLoginInfoBean.unionid,
                version_code = (app as ParamsProvider).getVersionCode(),
                nick_name = qqLoginInfoBean.nickname ?: "",
                profile_photo = qqLoginInfoBean.figureurl_qq ?: "",
                appId = qqLoginInfoBean.appId
            )
            // A null response, a null login id and a missing user_info all throw, landing in the
            // catch below.
            val loginResp = KoinJavaComponent.get(AhzyApi::class.java)
                .login(loginReq, loginReq.getLoginId()!!)
                ?: throw Exception("no user manage proxy")
            val user = loginResp.user_info!!

            val authToken = AuthTokenInfo.copyFromLoginResp(loginResp)
            user.loginType.postValue("QQ")
            AuthStore.saveUser(app, user, authToken)

            // The real token replaces the Basic header only after the user is saved, so reaching
            // this line disarms the restore in finally.
            HeaderStore.headers["Authorization"] = authToken.finalToken()

            // 上报 注册事件
            if (AuthStore.isFirstLogin(app)) {
                // Register is reported only when AuthStore judges this to be the first login.
                AhzyAccountManager.uploadRegister("QQ")
            }

            AhzyAccountManager.saveLastLoginType(LoginType.QQ)
            callback(true, user, null, null)
        } catch (e: Exception) {
            AppLogger.error(e, "login fail")
            AhzyAccountManager.logError("qq_login", e)
            // Every caught failure gets the same code 10000, whatever its cause.
            callback(false, null, 10000, e.message)
        } finally {
            HeaderStore.headers.run {
                // A Basic value here means the login failed before the token was set. The header
                // then falls back to the last saved token, or to null if none was stored.
                if (get("Authorization") == "Basic YXBwOmFwcA==") {
                    val sp =
                        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
                    val tokenJson = sp.getString("sp_auth_token_info", null)
                    val savedToken = tokenJson?.let {
                        KoinJavaComponent.get(Moshi::class.java)
                            .adapter(AuthTokenInfo::class.java)
                            .fromJson(it)
                    }
                    set("Authorization", savedToken?.finalToken())
                }
            }
        }
    }
}

/** Signs in to the backend with QQ's answer; the caller's callback gets code 0 where the login gives none. */
internal suspend fun loginWithQqInfo(activity: android.app.Activity, callback: (Boolean, User?, Int, String?) -> Unit, api: AhzyApi, info: QqLoginInfoBean) =
    QqLoginCoroutine(info, activity.application) { ok, user, code, msg -> callback(ok, user, code ?: 0, msg) }()
