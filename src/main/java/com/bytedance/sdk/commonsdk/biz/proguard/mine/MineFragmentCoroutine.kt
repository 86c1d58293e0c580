/*
 * Suspend helper that asks AhzyAccountManager to check for updates from the fragment's host
 * activity, passing true.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.mine

import androidx.viewbinding.ViewBinding
import com.welsalia.common.module.mine.AhzyMineFragment
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager

suspend fun checkUpdateOnStart(
    fragment: AhzyMineFragment<ViewBinding, AhzyMineViewModel>
) {
    // requireActivity throws IllegalStateException when the fragment is not attached.
    AhzyAccountManager.checkUpdate(fragment.requireActivity(), true)
}
