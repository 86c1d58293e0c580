package com.welsalia.common.data.bean

/** A VIP product. renewalType "0" turns the renewal off. */
data class GoodInfo(
    val id: Long,
    val name: String? = null,
    val realPrice: Double = 0.0,
    var discountPrice: Double? = null,
    val isAlipayRenewal: Boolean = false,
    var renewalType: String = "0",
    val selectedSwitch: Boolean? = null,
)

/** An order to create for a product. */
data class CreateOrderReq(val goodId: Long, val amount: Double, val marketPrice: Double? = null, val payChannel: String? = null)

/** Where an order stands: payStatus NOT_PAY until paid, then PAID. */
data class OrderStatusWithOutTokenResp(val orderId: Long, val payStatus: String, val goodId: Long? = null)

/** A behaviour the advertising back end asks to be reported. */
data class StoreAdvertisingEventOp(val eventType: String, val id: Long? = null)

/** One ad's income, reported to the ad-income collector. */
data class StoreAdvertisingAdIncome(
    val appId: String,
    val adPlatform: String,
    val type: String,
    val deviceNum: String,
    val versionNum: String,
    val channel: String,
    val amount: String,
    val adShowId: String,
    val tag: String? = null,
)

/** A good as the VIP list shows it: selected or not. */
class GoodInfoWrap(val goodInfo: GoodInfo) {
    val select = androidx.databinding.ObservableBoolean(false)
}

/** Ways to pay; the Fuiou and Huifu ones are the aggregators' Alipay and WeChat Pay. */
enum class PayChannel { ALIPAY, WEPAY, FUIOU_ALIPAY, FUIOU_WEPAY, HUIFU_ALIPAY, HUIFU_WEPAY }
