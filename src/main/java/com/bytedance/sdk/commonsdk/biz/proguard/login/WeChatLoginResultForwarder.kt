/*
 * Forwards a WeChat login result to the view model. It clears the WX state first, then hands all
 * four values unchanged to resultCallback, if that callback is set.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.login

import com.welsalia.common.data.bean.User
import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel
import kotlin.jvm.functions.Function4

class WeChatLoginResultForwarder(private val viewModel: WeChatLoginViewModel) :
    Function4<Boolean, User?, Int?, String?, Unit> {
    override fun invoke(
        success: Boolean, user: User?,
        errorCode: Int?, message: String?,
    ) {
        viewModel.clearWXState()

        viewModel.resultCallback?.invoke(
            success, user, errorCode, message
        )
    }
}
