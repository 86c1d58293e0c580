package com.bytedance.sdk.commonsdk.biz.proguard.toolpage

import android.app.Activity
import android.content.Intent
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager
import com.welsalia.base.arch.ContainerActivity
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity

/** The gate before a tool page: sign-in first, then, when the page needs it, VIP. */
object ToolPageOpener {
    /** [opener] gets true when the page may open, false when sign-in or the VIP page was left without success. */
    @JvmStatic
    fun open(
        rootActivity: Activity,
        loginResultLauncherLifecycleObserver: AhzyLoginActivity.LoginResultLauncherLifecycleObserver,
        vipResultLauncherLifecycleObserver: AhzyVipFragment.VipResultLauncherLifecycleObserver,
        requireVipToAccess: Boolean,
        opener: (Boolean) -> Unit,
    ) {
        AhzyLoginActivity.startLogin(loginResultLauncherLifecycleObserver, rootActivity, { opener(false) }, onSuccess = {
            if (!requireVipToAccess || AhzyAccountManager.isUserEnabled(rootActivity)) {
                opener(true)
            } else {
                vipResultLauncherLifecycleObserver.onSuccess = { opener(AhzyAccountManager.isUserEnabled(rootActivity)) }
                vipResultLauncherLifecycleObserver.onFailure = { opener(false) }
                vipResultLauncherLifecycleObserver.launcher.launch(Intent(rootActivity, ContainerActivity::class.java)
                    .putExtra(ContainerActivity.EXTRA_FRAGMENT, "com.dalvedor.miaisearch.module.mine.vip.VipFragment"))
            }
        })
    }
}
