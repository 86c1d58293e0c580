/*
 * Runs the purchase step of the VIP screen when it is invoked as a no-argument callback. A user
 * for whom isUserEnabled is true skips payment and goes straight to the VIP page. Otherwise the
 * fragment's view model shows loading, refreshes goods and supplies the selected pay channel. That
 * channel is remapped to a ready Fuiou or Huifu variant before the matching AhzyAccountManager pay
 * call starts. The reducedSwitch flag picks both the price returned by getPayPrice and the last
 * argument of the pay call, and each pay call reports back through fragment.handlePayResult.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.vip

import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager as AccountManager

/**
 * Implementing () -> Unit lets an instance stand wherever a click lambda is expected; fragment,
 * flag and good are fixed vals, so one instance buys the same good on every call.
 */
class PurchaseAction(
    private val fragment: AhzyVipFragment<ViewBinding, AhzyVipViewModel>,
    private val reducedSwitch: Boolean?,
    private val finalGoodInfo: GoodInfo,
) : () -> Unit {
    override fun invoke() {
        // requireContext throws IllegalStateException when the fragment is not attached, so
        // invoking this after detach fails here before any payment work.
        val context = fragment.requireContext()
        if(AccountManager.isUserEnabled(context)){
            fragment.openVipPage()
        }else{
            // Nothing in this method hides the loading indicator again once it is shown.
            BaseViewModel.showLoading(fragment.viewModel)
            fragment.viewModel.refreshGoods()
            // The !! throws NullPointerException when the view model holds no channel value, so a
            // channel must be selected before this action runs.
            var payChannel = fragment.viewModel.payChannel.value!!
            // 支付宝/微信优先改用可用的富友渠道，其次汇付渠道，都不可用则保持原渠道
            payChannel = when(payChannel){
                // Only ALIPAY and WEPAY are remapped; any other channel, including one that is
                // already a Fuiou or Huifu channel, passes through unchanged.
                PayChannel.ALIPAY -> {
                    // Example: with ALIPAY selected, FUIOU_ALIPAY not ready and HUIFU_ALIPAY
                    // ready, the first check fails and the second yields HUIFU_ALIPAY, which is
                    // routed below to payByHuifuAlipay.
                    when {
                        fragment.viewModel.isPayChannelReady(PayChannel.FUIOU_ALIPAY) -> PayChannel.FUIOU_ALIPAY
                        fragment.viewModel.isPayChannelReady(PayChannel.HUIFU_ALIPAY) -> PayChannel.HUIFU_ALIPAY
                        else -> payChannel
                    }
                }
                PayChannel.WEPAY -> {
                    when {
                        fragment.viewModel.isPayChannelReady(PayChannel.FUIOU_WEPAY) -> PayChannel.FUIOU_WEPAY
                        fragment.viewModel.isPayChannelReady(PayChannel.HUIFU_WEPAY) -> PayChannel.HUIFU_WEPAY
                        else -> payChannel
                    }
                }
                else -> payChannel
            }
            // Only an explicit true takes the reduced branch, and both false and null fall to the
            // else branch. The same flag value goes to getPayPrice and to the last pay argument,
            // so the price and that argument always agree.
            if (reducedSwitch == true) {
                val activity = fragment.requireActivity()
                // The four named providers receive the good's name, or the fixed label when name
                // is null; payByChannel receives the channel itself and no name.
                when (payChannel) {
                    PayChannel.FUIOU_ALIPAY -> AhzyAccountManager.payByFuiouAlipay(
                        activity,
                        finalGoodInfo.name ?: "会员商品",
                        finalGoodInfo.id,
                        AhzyVipViewModel.getPayPrice(finalGoodInfo, true),
                        true
                    ) { isPaySuccess, status, msg ->
                        fragment.handlePayResult(isPaySuccess, status, msg)
                    }
                    PayChannel.FUIOU_WEPAY -> AhzyAccountManager.payByFuiouWepay(
                        activity,
                        finalGoodInfo.name ?: "会员商品",
                        finalGoodInfo.id,
                        AhzyVipViewModel.getPayPrice(finalGoodInfo, true),
                        true
                    ) { isPaySuccess, status, msg ->
                        fragment.handlePayResult(isPaySuccess, status, msg)
                    }
                    PayChannel.HUIFU_ALIPAY -> AhzyAccountManager.payByHuifuAlipay(
                        activity,
                        finalGoodInfo.name ?: "会员商品",
                        finalGoodInfo.id,
                        AhzyVipViewModel.getPayPrice(finalGoodInfo, true),
                        true
                    ) { isPaySuccess, status, msg ->
                        fragment.handlePayResult(isPaySuccess, status, msg)
                    }
                    PayChannel.HUIFU_WEPAY -> AhzyAccountManager.payByHuifuWepay(
                        activity,
                        finalGoodInfo.name ?: "会员商品",
                        finalGoodInfo.id,
                        AhzyVipViewModel.getPayPrice(finalGoodInfo, true),
                        true
                    ) { isPaySuccess, status, msg ->
                        fragment.handlePayResult(isPaySuccess, status, msg)
                    }
                    else -> AhzyAccountManager.payByChannel(
                        activity,
                        payChannel,
                        finalGoodInfo.id,
                        AhzyVipViewModel.getPayPrice(finalGoodInfo, true),
                        true
                    ) { isPaySuccess, status, msg ->
                        fragment.handlePayResult(isPaySuccess, status, msg)
                    }
                }
            } else {
                val activity = fragment.requireActivity()
                // These cases mirror the reduced branch with false in place of true. The case
                // order differs, but that has no effect because each case matches a single enum
                // value.
                when (payChannel) {
                    PayChannel.FUIOU_WEPAY -> AhzyAccountManager.payByFuiouWepay(
                        activity,
                        finalGoodInfo.name ?: "会员商品",
                        finalGoodInfo.id,
                        AhzyVipViewModel.getPayPrice(finalGoodInfo, false),
                        false
                    ) { isPaySuccess, status, msg ->
                        fragment.handlePayResult(isPaySuccess, status, msg)
                    }
                    PayChannel.FUIOU_ALIPAY -> AhzyAccountManager.payByFuiouAlipay(
                        activity,
                        finalGoodInfo.name ?: "会员商品",
                        finalGoodInfo.id,
                        AhzyVipViewModel.getPayPrice(finalGoodInfo, false),
                        false
                    ) { isPaySuccess, status, msg ->
                        fragment.handlePayResult(isPaySuccess, status, msg)
                    }
                    PayChannel.HUIFU_ALIPAY -> AhzyAccountManager.payByHuifuAlipay(
                        activity,
                        finalGoodInfo.name ?: "会员商品",
                        finalGoodInfo.id,
                        AhzyVipViewModel.getPayPrice(finalGoodInfo, false),
                        false
                    ) { isPaySuccess, status, msg ->
                        fragment.handlePayResult(isPaySuccess, status, msg)
                    }
                    // Each provider's (isPaySuccess, status, msg) goes unchanged to
                    // handlePayResult, so success and failure handling for all five routes sits in
                    // the fragment.
                    PayChannel.HUIFU_WEPAY -> AhzyAccountManager.payByHuifuWepay(
                        activity,
                        finalGoodInfo.name ?: "会员商品",
                        finalGoodInfo.id,
                        AhzyVipViewModel.getPayPrice(finalGoodInfo, false),
                        false
                    ) { isPaySuccess, status, msg ->
                        fragment.handlePayResult(isPaySuccess, status, msg)
                    }
                    else -> AhzyAccountManager.payByChannel(
                        activity,
                        payChannel,
                        finalGoodInfo.id,
                        AhzyVipViewModel.getPayPrice(finalGoodInfo, false),
                        false
                    ) { isPaySuccess, status, msg ->
                        fragment.handlePayResult(isPaySuccess, status, msg)
                    }
                }
            }
        }
    }
}
