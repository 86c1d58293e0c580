/*
 * Runs one sign-in at a time, guarded by loggingIn, by WeChat or by QQ. For WeChat,
 * WxSignIn.authorize gives a token and profile that WechatLoginCoroutine uses inside scope. For
 * QQ, Tencent's login reports to an IUiListener whose three outcomes all go to
 * QqLoginResultHandler. Each path reports through a forwarder given this view model.
 */
package com.welsalia.common.module.wechatlogin

import android.app.Activity
import android.app.Application
import com.bytedance.sdk.commonsdk.biz.proguard.login.WeChatLoginResultForwarder
import com.bytedance.sdk.commonsdk.biz.proguard.login.QqLoginResultForwarder
import com.bytedance.sdk.commonsdk.biz.proguard.startup.QqLoginResultHandler
import com.bytedance.sdk.commonsdk.biz.proguard.startup.WechatLoginCoroutine
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.data.bean.QqLoginInfoBean
import com.welsalia.common.data.bean.User
import com.welsalia.common.net.AhzyApi
import com.welsalia.wechatloginpay.WxSignIn
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.java.KoinJavaComponent

/** Runs a WeChat or QQ sign-in and hands its result to [resultCallback]. */
class WeChatLoginViewModel(app: Application) : BaseViewModel(app) {

    /**
     * The arguments are success, user, code and message; AhzyLoginActivity finishes with RESULT_OK
     * on true.
     */
    var resultCallback: ((Boolean, User?, Int?, String?) -> Unit)? = null

    /** True while a sign-in is under way; a second tap waits for it. */
    var loggingIn = false
        /**
         * Within this class, only clearWXState sets it back to false.
         */
        private set

    fun clearWXState() {
        loggingIn = false
    }

    fun loginByWeChat() {
        // The guard is set before any asynchronous work starts, so a repeated tap returns here
        // instead of starting a second sign-in.
        if (loggingIn) return
        loggingIn = true
        // authorize returns the token first and the profile second.
        val (token, profile) = WxSignIn.authorize()
        val forward = WeChatLoginResultForwarder(this)
        scope.launch { WechatLoginCoroutine(token, app, profile) { ok, user, code, msg -> forward(ok, user, code, msg) }.run() }
    }

    fun loginByQq(activity: Activity) {
        if (loggingIn) return
        loggingIn = true
        val forward = QqLoginResultForwarder(this)
        val handler = QqLoginResultHandler({ ok, user, code, msg -> forward(ok, user, code, msg) }, activity, KoinJavaComponent.get(AhzyApi::class.java))
        // The same QQ_APP_ID goes both to createInstance and into the QqLoginInfoBean built on
        // completion.
        Tencent.createInstance(QQ_APP_ID, app).login(activity, "all", object : IUiListener {
            override fun onComplete(response: Any?) {
                // optString gives "" for a missing key, so absent fields become empty strings, not
                // nulls.
                val json = response as JSONObject
                handler(true, QqLoginInfoBean(json.optString("access_token"), json.optString("openid"), json.optString("unionid"),
                    json.optString("nickname"), json.optString("figureurl_qq"), QQ_APP_ID), 0, null)
            }

            // The error's code is passed on, and its message is wrapped in an Exception.
            override fun onError(error: UiError) = handler(false, null, error.errorCode, Exception(error.errorMessage))

            // A cancel is reported as a failure with code -1.
            override fun onCancel() = handler(false, null, -1, Exception("用户取消登录"))
        })
    }

    companion object {
        const val QQ_APP_ID = "miaisearch"
    }
}
