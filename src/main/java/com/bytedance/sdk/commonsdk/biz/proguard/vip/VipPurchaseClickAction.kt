/*
 * Checks membership when the VIP button is clicked, without starting any payment. A user for whom
 * isUserEnabled is true opens the VIP page at once. Otherwise goods are refreshed and the view
 * model's execute runs ensureLoggedIn, whose result decides between opening the page and a toast.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.vip

import androidx.viewbinding.ViewBinding
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager
import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtils
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager as AccountManager

class VipPurchaseClickAction(
    private val fragment: AhzyVipFragment<ViewBinding, AhzyVipViewModel>,
) : () -> Unit {
    override fun invoke() {
        val context = fragment.requireContext()
        if(AccountManager.isUserEnabled(context)){
            fragment.openVipPage()
        }else{
            fragment.viewModel.refreshGoods()
            val task = fragment.viewModel.execute {
                AhzyAccountManager.ensureLoggedIn(fragment.requireContext())
            }
            task.onSuccess {
                // A null result counts as not a member, so only a non-null result with mStatus
                // true opens the page.
                if(it != null && it.mStatus)  {
                    fragment.openVipPage()
                }else{
                    ToastUtils.showToast(fragment,"您当前还不是会员")
                }
            }
            // A failed query shows a retry toast and never opens the page.
            task.onError {
                ToastUtils.showToast(fragment,"查询会员信息失败，请稍后再试")
            }
        }
    }
}
