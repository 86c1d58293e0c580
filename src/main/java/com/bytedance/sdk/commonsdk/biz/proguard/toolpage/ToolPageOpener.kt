package com.bytedance.sdk.commonsdk.biz.proguard.toolpage

import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity

/**
 * The gate before a tool page: a signed-out user signs in first; a page that needs VIP lets only
 * VIP users through. [opener] gets whether the page may open.
 */
object ToolPageOpener {
    fun open(
        rootActivity: FragmentActivity,
        loginResultLauncherLifecycleObserver: AhzyLoginActivity.LoginResultLauncherLifecycleObserver,
        vipResultLauncherLifecycleObserver: AhzyVipFragment.VipResultLauncherLifecycleObserver,
        requireVipToAccess: Boolean,
        opener: (Boolean) -> Unit
    ) {
        AhzyLoginActivity.startLogin(loginResultLauncherLifecycleObserver, rootActivity, { opener(false) }, {
            opener(!requireVipToAccess || AhzyAccountManager.isUserEnabled(rootActivity))
        })
    }
}
