package com.bytedance.sdk.commonsdk.biz.proguard.vip

import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.bytedance.sdk.commonsdk.biz.proguard.logtags.AppLogger

class LoadGoodListErrorHandler(private val viewModel: AhzyVipViewModel) {
    fun handle(error: Throwable) {
        // Logs the full stack trace, then reports failure through onGoodsLoaded when it is set.
        AppLogger.log("loadGoodList error: ${error.stackTraceToString()}")
        viewModel.onGoodsLoaded?.invoke(false)
    }
}
