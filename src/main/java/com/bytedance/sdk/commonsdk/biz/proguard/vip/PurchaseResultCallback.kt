/*
 * Ends a purchase attempt. Loading is hidden in every case. A success shows a toast and calls
 * onVipGranted. A failure shows the returned message as a toast, or a fixed fallback text when the
 * message is null.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.vip

import androidx.viewbinding.ViewBinding
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtils
import kotlin.jvm.functions.Function3

class PurchaseResultCallback(private val fragment: AhzyVipFragment<ViewBinding, AhzyVipViewModel>) : Function3<Boolean, Int?, String?, Unit> {
    override fun invoke(purchaseSuccess: Boolean, purchaseResultCode: Int?, purchaseMessage: String?) {
        fragment.getViewModel().hideLoading()
        if (purchaseSuccess) {
            ToastUtils.showToast(fragment, "购买成功")
            fragment.onVipGranted()
        } else {
            ToastUtils.showToast(fragment, purchaseMessage ?: "购买失败，请稍后再试")
        }
    }
}
