package com.bytedance.sdk.commonsdk.biz.proguard.sh

import android.app.Activity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

/** Status-bar helper. */
object g {

    /** Lays the page out under a transparent status bar. */
    @JvmStatic
    fun f(activity: Activity) {
        QMUIStatusBarHelper.translucent(activity)
    }

    /** Dark status-bar icons, for light pages. */
    @JvmStatic
    fun e(activity: Activity) {
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
    }
}
