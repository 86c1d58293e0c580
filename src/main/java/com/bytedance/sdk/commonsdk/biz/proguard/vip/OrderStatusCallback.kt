/*
 * Adapts the four-argument order-status result into a call on AhzyVipFragment.onOrderStatusResult,
 * passing the fragment together with the success flag, result code and error message, so the
 * fragment alone decides how to present the queried order's outcome.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.vip

import androidx.viewbinding.ViewBinding
import com.welsalia.common.data.bean.OrderStatusWithOutTokenResp
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import kotlin.jvm.functions.Function4

class OrderStatusCallback(private val fragment: AhzyVipFragment<ViewBinding, AhzyVipViewModel>) : Function4<Boolean, OrderStatusWithOutTokenResp?, Int?, String?, Unit> {
    override fun invoke(success: Boolean, resp: OrderStatusWithOutTokenResp?, resultCode: Int?, errorMessage: String?) {
        AhzyVipFragment.onOrderStatusResult(fragment, success, resultCode, errorMessage)
    }
}
