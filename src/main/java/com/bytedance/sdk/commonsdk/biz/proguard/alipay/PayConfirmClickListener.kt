package com.bytedance.sdk.commonsdk.biz.proguard.alipay

import android.app.Dialog
import android.view.View

/** Confirm of the Huifu Alipay dialog: closes it and starts the pending payment once. */
class PayConfirmClickListener(val target: Any?, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        (target as Dialog?)?.dismiss()
        AlipayPayHelper.payDialog = null
        val pay = AlipayPayHelper.pendingPay
        AlipayPayHelper.pendingPay = null
        pay?.invoke()
    }
}
