package com.bytedance.sdk.commonsdk.biz.proguard.vip

import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.module.mine.vip.AhzyVipViewModel

class GoodSelectCoroutine(private val viewModel: AhzyVipViewModel) {
    fun select(item: GoodInfoWrap) {
        // The value is set before onGoodsLoaded runs, so the callback sees the new selection.
        viewModel.selectedGoodInfo.value = item
        viewModel.onGoodsLoaded?.invoke(true)
    }
}
