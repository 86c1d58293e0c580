/*
 * Starts a direct purchase of a VIP product from the fragment. invoke sends users who are already
 * enabled to onVipGranted; otherwise it notifies the view model, resolves the product, shows the
 * view model's loading state and launches PurchaseCoroutine on a new main scope.
 * PurchaseResultCallback later hides loading and reports the outcome.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.vip

import android.app.Application
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import org.koin.java.KoinJavaComponent
import com.bytedance.sdk.commonsdk.biz.proguard.startup.PurchaseCoroutine
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager as UserAccountManager

class PurchaseLaunchAction(
    private val fragment: AhzyVipFragment<ViewBinding, AhzyVipViewModel>,
    private val goodInfo: GoodInfo?
) : Function0<Unit> {
    override fun invoke() {
        if (UserAccountManager.isUserEnabled(fragment.requireContext())) {
            fragment.onVipGranted()
            return
        }
        fragment.getViewModel().onPurchaseStart()
        
        // The constructor's goodInfo takes priority over the current selection; with neither,
        // invoke returns before loading is shown.
        val info = this.goodInfo ?: fragment.getViewModel().selectedGoodInfo.value?.goodInfo ?: return
        
        BaseViewModel.showLoading(fragment.getViewModel())
        
        val activity = fragment.requireActivity()
        val callback = PurchaseResultCallback(fragment)
        
        // Without a cached user, invoke throws RuntimeException after loading is already shown,
        // and no coroutine is started.
        if (AhzyAccountManager.getCachedUser(activity) == null) {
            throw RuntimeException("please login first")
        }
        
        AhzyAccountManager.pauseBgSplash(AhzyAccountManager)
        
        val app = KoinJavaComponent.get(Application::class.java) as Application
        
        MainScope().launch(block = PurchaseCoroutine(app, info, callback, activity, null))
    }
}
