package com.welsalia.common.module.wechatlogin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultRegistry
import androidx.appcompat.app.AppCompatActivity
import com.welsalia.base.arch.ResultLauncherLifecycleObserver
import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtils

/** The sign-in screen: WeChat or QQ; RESULT_OK once signed in, a toast with the reason when not. */
open class AhzyLoginActivity : AppCompatActivity() {

    val viewModel: WeChatLoginViewModel by lazy { WeChatLoginViewModel(application) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.resultCallback = { ok, _, _, msg ->
            if (ok) {
                setResult(RESULT_OK)
                finish()
            } else {
                ToastUtils.showToast(this, msg ?: "登录失败")
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(Button(context).apply { text = "微信登录"; setOnClickListener { viewModel.loginByWeChat() } })
            addView(Button(context).apply { text = "QQ登录"; setOnClickListener { viewModel.loginByQq(this@AhzyLoginActivity) } })
        })
    }

    /** Starts sign-in for a result; the observer runs onSuccess after RESULT_OK, else onFailure. */
    class LoginResultLauncherLifecycleObserver(registry: ActivityResultRegistry) : ResultLauncherLifecycleObserver(registry, "ahzy_login")

    companion object {
        /** Runs onSuccess at once for a signed-in user, else after sign-in through the observer. */
        @JvmStatic
        fun startLogin(observer: LoginResultLauncherLifecycleObserver?, context: Context, onFailure: (() -> Unit)?, onSuccess: (() -> Unit)?, flags: Int = 0) {
            if (com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager.isLoggedIn(context)) {
                onSuccess?.invoke()
                return
            }
            if (observer == null) {
                WeChatLoginActivity.start(context)
                return
            }
            observer.onSuccess = onSuccess
            observer.onFailure = onFailure
            observer.launcher.launch(Intent(context, WeChatLoginActivity::class.java))
        }
    }
}
