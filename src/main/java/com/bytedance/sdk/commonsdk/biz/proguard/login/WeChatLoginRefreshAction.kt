/*
 * A zero-argument action that only clears the WeChat login view model's WX state.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.login

import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel
import kotlin.jvm.functions.Function0

class WeChatLoginRefreshAction(private val viewModel: WeChatLoginViewModel) :
    Function0<Unit> {
    override fun invoke() {
        viewModel.clearWXState()
    }
}
