/*
 * Declares a Koin module that registers view models, with each constructor argument supplied by a
 * get() call.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.d4

import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.welsalia.common.module.mine.accountsetting.AccountSettingViewModel
import com.welsalia.common.module.mine.feedback.FeedbackViewModel
import com.welsalia.common.module.mine.vip.service.complaint.AhzyVipServiceComplaintViewModel
import com.welsalia.common.module.web.WebPageViewModel
import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Every view model here is a factory, so each request builds a new instance and none is shared.
 */
val viewModelModule = module {
    viewModel { AhzyViewModel(get()) }
    // Each get() is resolved by parameter type among the container's definitions when the view
    // model is requested, so a missing definition surfaces at that point and not when this module
    // loads.
    viewModel { FeedbackViewModel(get(), get()) }
    viewModel { AhzyVipServiceComplaintViewModel(get(), get()) }
    viewModel { WebPageViewModel(get(), get()) }
    viewModel { WeChatLoginViewModel(get()) }
    viewModel { AccountSettingViewModel(get(), get()) }
    viewModel { AhzyMineViewModel(get()) }
}
