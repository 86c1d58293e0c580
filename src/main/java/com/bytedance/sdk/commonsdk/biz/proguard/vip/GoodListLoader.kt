package com.bytedance.sdk.commonsdk.biz.proguard.vip

import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.bytedance.sdk.commonsdk.biz.proguard.appstore.AdStatusGate
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager
import org.json.JSONObject

class GoodListLoader(private val viewModel: AhzyVipViewModel) {
    suspend fun load(): GoodInfoWrap? {
        // Any exception while resolving the key yields null instead of failing the load.
        val urlKey = runCatching {
            val adStatusUrl = AdStatusGate.getAdUrlBySource("gravity_ad_plan_good_group_json") ?: return@runCatching null
            // No user info is resolved at this point
            val userInfo: JSONObject? = null
            val advertiserId = userInfo?.getJSONObject("user_info")?.getString("advertiser_id")
            advertiserId?.let { JSONObject(adStatusUrl).getString(it) }
        }.getOrNull()

        var checkedItem: GoodInfoWrap? = null
        val list = setOf("BUY_DURATION").map { buyDuration ->
            AhzyAccountManager.fetchGoodList(urlKey, buyDuration).onEach { item ->
                if (item.isAlipayRenewal) {
                    // Renewal is turned off when Alipay is not an offered channel or u is false.
                    if (!viewModel.v.contains(PayChannel.ALIPAY) || !viewModel.u) {
                        item.renewalType = "0"
                    }
                }
            }
        }.flatten().mapTo(ArrayList()) { item ->
            GoodInfoWrap(item).also { wrap ->
                if (checkedItem == null && item.selectedSwitch == true) {
                    wrap.select.set(true)
                    checkedItem = wrap
                }
            }
        }.also { viewModel.r = it }
        val alipayRenewalGoodIds = list.mapNotNull { item -> item.goodInfo.id.takeIf { item.goodInfo.isAlipayRenewal } }
        // When logged in, renewal items that the batch call does not return lose their discount.
        if (alipayRenewalGoodIds.isNotEmpty() && AhzyAccountManager.isLoggedIn(viewModel.q)) {
            val discountedGoodIds = AhzyAccountManager.reportAdvertisingBatch(alipayRenewalGoodIds)
            viewModel.r?.forEach { item ->
                if (item.goodInfo.isAlipayRenewal && !discountedGoodIds.contains(item.goodInfo.id)) {
                    item.goodInfo.discountPrice = item.goodInfo.realPrice
                }
            }
        } else if (alipayRenewalGoodIds.isNotEmpty() && !AhzyAccountManager.isLoggedIn(viewModel.q)) {
            // When not logged in, the batch call is skipped and z is set instead.
            viewModel.z = true
        }
        // Falls back to the first item; an empty list throws here.
        if (checkedItem == null) {
            viewModel.r!![0].select.set(true)
            checkedItem = viewModel.r!![0]
        }
        return checkedItem
    }
}
