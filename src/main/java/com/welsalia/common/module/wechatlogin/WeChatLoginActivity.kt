/*
 * Adds only entry points to the sign-in screen it inherits. start opens it from a fragment or from
 * a context, and Launcher.launch forwards to the context variant.
 */
package com.welsalia.common.module.wechatlogin

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

/** The WeChat sign-in screen (QQ offered beside it). */
class WeChatLoginActivity : AhzyLoginActivity() {

    companion object {
        @JvmStatic
        fun start(fragment: Fragment) = fragment.startActivity(Intent(fragment.requireContext(), WeChatLoginActivity::class.java))

        /**
         * A context that isn't an Activity has no task to start into, so FLAG_ACTIVITY_NEW_TASK is
         * added; without it startActivity throws.
         */
        @JvmStatic
        fun start(context: Context) = context.startActivity(
            Intent(context, WeChatLoginActivity::class.java).apply { if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
    }

    /**
     * Launcher.launch does exactly what start(context) does.
     */
    object Launcher {
        @JvmStatic
        fun launch(context: Context) = start(context)
    }
}
