/*
 * Serves as one click listener for two jobs chosen by type. When type is 0, it treats first as a
 * NavController and second as an AppBarConfiguration and navigates up. For any other value, it
 * treats second as the crash activity and first as nullable text, and copies that text to the
 * clipboard when it is present.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.d2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View

import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI

import com.welsalia.common.module.mine.crash.AhzyCrashActivity
import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtils

class ClickHandler(val type: Int, val first: Any?, val second: Any?) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val navController = first as NavController
                val configuration = second as AppBarConfiguration
                NavigationUI.navigateUp(navController, configuration)
            }

            else -> {
                val context: Context = second as AhzyCrashActivity
                val trace = first as String?
                if (trace != null) {
                    val clipboard =
                        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("code", trace))
                }
                // The toast appears even when trace is null and nothing was copied.
                ToastUtils.showToast(context, "已复制")
            }
        }
    }
}
