package com.welsalia.common.module.mine.vip

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.commonsdk.biz.proguard.vip.GoodListLoader
import com.bytedance.sdk.commonsdk.biz.proguard.vip.GoodSelectCoroutine
import com.bytedance.sdk.commonsdk.biz.proguard.vip.LoadGoodListErrorHandler
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel

/** The VIP page's state: the goods from the backend, the selected one and the payment channel. */
open class AhzyVipViewModel(app: Application) : BaseViewModel(app) {
    @JvmField val application: Application = app
    /** The goods loaded. */
    @JvmField var goodList: ArrayList<GoodInfoWrap>? = null
    val selectedGoodInfo = MutableLiveData<GoodInfoWrap?>()
    /** Whether Alipay renewal may be offered. */
    @JvmField var alipayRenewalEnabled: Boolean = false
    /** The channels this app offers: Alipay also through the Huifu Alipay module it bundles. */
    @JvmField val payChannels: List<PayChannel> = listOf(PayChannel.ALIPAY, PayChannel.WEPAY, PayChannel.HUIFU_ALIPAY)
    /** Told whether the goods loaded. */
    @JvmField var onGoodsLoaded: ((Boolean) -> Unit)? = null
    /** A renewal good is offered that needs a login first. */
    @JvmField var renewalNeedsLogin: Boolean = false
    val payChannel = MutableLiveData(PayChannel.ALIPAY)

    fun isPayChannelReady(channel: PayChannel) = payChannels.contains(channel)

    fun refreshGoods() {
        execute { GoodListLoader(this@AhzyVipViewModel).load() }
            .onSuccess { it?.let(GoodSelectCoroutine(this)::select) }
            .onError(LoadGoodListErrorHandler(this)::handle)
    }

    fun onPurchaseStart() {}

    fun hideLoading() = showContent()

    companion object {
        /** The price charged: the discount price when the discount applies and there is one. */
        @JvmStatic
        fun getPayPrice(good: GoodInfo, reduced: Boolean): Double = if (reduced) good.discountPrice ?: good.realPrice else good.realPrice
    }
}
