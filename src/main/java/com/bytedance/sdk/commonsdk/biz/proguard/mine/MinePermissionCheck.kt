/*
 * Function object that asks the account manager whether the user is enabled for the fragment's
 * context, and calls the fragment's onUserNotEnabled hook only when the answer is no.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.mine

import androidx.viewbinding.ViewBinding
import com.welsalia.common.module.mine.AhzyMineFragment
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager as AccountManager

class MinePermissionCheck(
    private val fragment: AhzyMineFragment<ViewBinding, AhzyMineViewModel>
) : () -> Unit {

    override fun invoke() {
        // requireContext throws if the fragment is detached, so invoke must run while it is
        // attached.
        if (!AccountManager.isUserEnabled(fragment.requireContext())) {
            fragment.onUserNotEnabled()
        }
    }
}
