/*
 * Click listener with two modes. Type 0 cancels the payment dialog and reports the cancellation
 * once. Any other type treats the target as an activity and goes back.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.alipay

import android.app.Dialog
import android.view.View

import com.welsalia.base.arch.BaseActivity

class PayClickListener(val target: Any?, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                (target as Dialog?)?.dismiss()
                AlipayPayHelper.payDialog = null
                AlipayPayHelper.payCallback?.invoke(false, "用户取消支付", "3")
                // Clearing the callback after invoking it means a second cancel click reports
                // nothing.
                AlipayPayHelper.payCallback = null
            }
            else -> (target as BaseActivity).onBackPressed()
        }
    }
}
