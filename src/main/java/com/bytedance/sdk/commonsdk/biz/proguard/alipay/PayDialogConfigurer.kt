/*
 * Configures the payment dialog: it sets the layout resource and passes false to two settings. It
 * then hands over the shared binder, which wires the buttons once the binding exists.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.alipay

import com.welsalia.huifualipay.R
import com.rainy.dialog.CommonBindDialog
import com.welsalia.huifualipay.databinding.HuifuAlipayDialogBinding

/**
 * 支付对话框配置
 */
class PayDialogConfigurer : Function1<CommonBindDialog<HuifuAlipayDialogBinding>, Unit> {
    override fun invoke(dialog: CommonBindDialog<HuifuAlipayDialogBinding>) {
        // The layout must match HuifuAlipayDialogBinding, because the binder writes into that
        // binding type.
        dialog.C = R.layout.huifu_alipay_dialog
        dialog.g(false)
        dialog.h(false)
        dialog.n(PayDialogBinder.instance)
    }

    companion object {
        /**
         * Stateless, so one instance serves every dialog.
         */
        val instance = PayDialogConfigurer()
    }
}
