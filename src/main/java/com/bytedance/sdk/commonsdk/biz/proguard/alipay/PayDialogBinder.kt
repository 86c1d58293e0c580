/*
 * Wires the payment dialog's two buttons to their listeners, both created with type 0.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.alipay

import android.app.Dialog

import com.welsalia.huifualipay.databinding.HuifuAlipayDialogBinding

/**
 * 支付对话框绑定
 * 设置取消和确认按钮点击事件
 */
class PayDialogBinder : Function2<HuifuAlipayDialogBinding, Dialog, Unit> {
    override fun invoke(binding: HuifuAlipayDialogBinding, dialog: Dialog) {
        // Type 0 makes this listener dismiss the dialog and report a user cancellation with code
        // "3".
        binding.onClickCancel = PayClickListener(dialog, 0)
        binding.onClickConfirm = PayConfirmClickListener(dialog, 0)
    }

    companion object {
        /**
         * One shared stateless instance. Each call only sets bindings on the arguments it
         * receives.
         */
        val instance = PayDialogBinder()
    }
}
