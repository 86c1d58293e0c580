/*
 * A retry action that, like the refresh action, only clears the view model's WX state.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.login

import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel
import kotlin.jvm.functions.Function0

class WeChatLoginRetryAction(private val viewModel: WeChatLoginViewModel) :
    Function0<Unit> {
    override fun invoke() {
        viewModel.clearWXState()
    }
}
