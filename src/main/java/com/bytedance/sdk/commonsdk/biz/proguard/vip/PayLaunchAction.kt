/*
 * Starts a paid order for a VIP product from the VIP fragment. invoke sends users who are already
 * enabled straight to onVipGranted; otherwise it notifies the view model, resolves the product,
 * shows the pay dialog and launches CreateOrderCoroutine on a new main scope. The order result
 * arrives later through PayStatusCallback, which stores the order id on the fragment or dismisses
 * the dialog on failure.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.vip

import android.app.Application
import androidx.viewbinding.ViewBinding
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import org.koin.java.KoinJavaComponent
import com.bytedance.sdk.commonsdk.biz.proguard.startup.CreateOrderCoroutine
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager as UserAccountManager

class PayLaunchAction(
    private val fragment: AhzyVipFragment<ViewBinding, AhzyVipViewModel>,
    private val goodInfo: GoodInfo?
) : Function0<Unit> {
    override fun invoke() {
        if (UserAccountManager.isUserEnabled(fragment.requireContext())) {
            fragment.onVipGranted()
            return
        }
        
        fragment.getViewModel().onPurchaseStart()
        
        // The constructor's goodInfo takes priority over the view model's current selection; with
        // neither, invoke returns after onPurchaseStart and no dialog is shown.
        val info = this.goodInfo ?: fragment.getViewModel().selectedGoodInfo.value?.goodInfo ?: return
        
        fragment.payDialog.value.show(fragment)
        
        val activity = fragment.requireActivity()
        val productId = info.id
        val productAmount = info.realPrice
        // A missing discountPrice is sent as 0.0.
        val marketPrice = info.discountPrice ?: 0.0
        
        val orderCallback = PayStatusCallback(fragment)
        
        AhzyAccountManager.pauseBgSplash(AhzyAccountManager)
        
        val app = KoinJavaComponent.get(Application::class.java) as Application
        MainScope().launch(block = CreateOrderCoroutine(activity, orderCallback, app, productId, productAmount, marketPrice, null))
    }
}
