package com.bytedance.sdk.commonsdk.biz.proguard.alipay

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager
import com.rainy.dialog.CommonBindDialog
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.huifualipay.databinding.HuifuAlipayDialogBinding

/**
 * The Huifu Alipay module's pay flow: a dialog asks to confirm, then the order is paid through
 * Huifu's Alipay. [payCallback] gets (paid, message, code) once: cancelling gives (false, "用户取消支付", "3").
 */
object AlipayPayHelper {
    @JvmField var payDialog: CommonBindDialog<HuifuAlipayDialogBinding>? = null
    @JvmField var payCallback: ((Boolean, String?, String?) -> Unit)? = null

    /** The payment that confirming the dialog starts. */
    @JvmField var pendingPay: (() -> Unit)? = null

    /** Asks to confirm the payment of [goodId] at [price]; [callback] gets (paid, order status, message). */
    fun pay(activity: Activity, goodId: Long, price: Double, reduced: Boolean, callback: (Boolean, String?, String?) -> Unit) {
        payCallback = { ok, msg, code -> callback(ok, code, msg) }
        pendingPay = {
            AhzyAccountManager.payByChannel(activity, PayChannel.HUIFU_ALIPAY, goodId, price, reduced) { ok, status, msg ->
                payCallback?.invoke(ok, msg, status)
                payCallback = null
            }
        }
        payDialog = CommonBindDialog<HuifuAlipayDialogBinding>().also {
            PayDialogConfigurer.instance(it)
            it.m(activity as FragmentActivity)
        }
    }
}
