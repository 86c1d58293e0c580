/*
 * Handles the order-creation result. On failure it dismisses the pay dialog and shows the error
 * message as a toast, using a fixed busy-service text when the message is null. On success it only
 * records orderId on the fragment.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.vip

import androidx.viewbinding.ViewBinding
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtils
import kotlin.jvm.functions.Function4

class PayStatusCallback(private val fragment: AhzyVipFragment<ViewBinding, AhzyVipViewModel>) : Function4<Boolean, Long?, Int?, String?, Unit> {
    override fun invoke(success: Boolean, orderId: Long?, resultCode: Int?, errorMessage: String?) {
        if (!success) {
            fragment.payDialog.value.dismissAllowingStateLoss()
            ToastUtils.showToast(fragment, errorMessage ?: "服务繁忙，请稍后再试")
        } else {
            fragment.orderId = orderId
        }
    }
}
