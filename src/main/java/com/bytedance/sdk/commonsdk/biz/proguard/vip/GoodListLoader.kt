/*
 * Builds the VIP goods list. It fetches goods for the BUY_DURATION type and turns Alipay renewal
 * off where it can't be offered. It then wraps each item, stores the list on the view model and
 * selects one wrap. Renewal goods go through a batch report when the user is logged in, and the
 * selected wrap is returned.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.vip

import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.bytedance.sdk.commonsdk.biz.proguard.appstore.AdStatusGate
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager
import org.json.JSONObject

class GoodListLoader(private val viewModel: AhzyVipViewModel) {
    suspend fun load(): GoodInfoWrap? {
        val urlKey = runCatching {
            // A missing source URL makes the block yield null, and any thrown exception also ends
            // as null through getOrNull.
            val adStatusUrl = AdStatusGate.getAdUrlBySource("gravity_ad_plan_good_group_json") ?: return@runCatching null
            // No user info is resolved at this point
            val userInfo: JSONObject? = null
            val advertiserId = userInfo?.getJSONObject("user_info")?.getString("advertiser_id")
            // The advertiser id is used as a key into the JSON parsed from that URL text.
            advertiserId?.let { JSONObject(adStatusUrl).getString(it) }
        }.getOrNull()

        var checkedItem: GoodInfoWrap? = null
        val list = setOf("BUY_DURATION").map { buyDuration ->
            AhzyAccountManager.fetchGoodList(urlKey, buyDuration).onEach { item ->
                if (item.isAlipayRenewal) {
                    // Renewal is turned off when Alipay is not an offered channel or alipayRenewalEnabled is false.
                    if (!viewModel.payChannels.contains(PayChannel.ALIPAY) || !viewModel.alipayRenewalEnabled) {
                        item.renewalType = "0"
                    }
                }
            }
        }.flatten().mapTo(ArrayList()) { item ->
            GoodInfoWrap(item).also { wrap ->
                if (checkedItem == null && item.selectedSwitch == true) {
                    // Only the first item with selectedSwitch true is selected: for switches
                    // false, true, true, the second item is chosen.
                    wrap.select.set(true)
                    checkedItem = wrap
                }
            }
        }.also { viewModel.goodList = it }
        val alipayRenewalGoodIds = list.mapNotNull { item -> item.goodInfo.id.takeIf { item.goodInfo.isAlipayRenewal } }
        if (alipayRenewalGoodIds.isNotEmpty() && AhzyAccountManager.isLoggedIn(viewModel.application)) {
            // Renewal goods whose id is absent from the returned set lose their discount, because
            // discountPrice is set to realPrice.
            val discountedGoodIds = AhzyAccountManager.reportAdvertisingBatch(alipayRenewalGoodIds)
            viewModel.goodList?.forEach { item ->
                if (item.goodInfo.isAlipayRenewal && !discountedGoodIds.contains(item.goodInfo.id)) {
                    item.goodInfo.discountPrice = item.goodInfo.realPrice
                }
            }
        } else if (alipayRenewalGoodIds.isNotEmpty() && !AhzyAccountManager.isLoggedIn(viewModel.application)) {
            // When not logged in, the batch call is skipped and renewalNeedsLogin is set instead.
            viewModel.renewalNeedsLogin = true
        }
        if (checkedItem == null) {
            // Falls back to the first wrap when none was preselected, and an empty list throws
            // here.
            viewModel.goodList!![0].select.set(true)
            checkedItem = viewModel.goodList!![0]
        }
        return checkedItem
    }
}
