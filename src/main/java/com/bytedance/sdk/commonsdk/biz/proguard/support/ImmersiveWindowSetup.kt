/*
 * When invoked, styles an AppCompatActivity's window. With isTransparent, the status and
 * navigation bars become transparent and content lays out behind them. With isHideActionBar, the
 * support action bar is hidden. The two flags apply independently.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support

import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity

class ImmersiveWindowSetup(
    private val isTransparent: Boolean,
    private val isHideActionBar: Boolean,
) : (AppCompatActivity) -> Unit {
    override fun invoke(activity: AppCompatActivity) {
        if (isTransparent) {
            activity.window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            // 状态栏
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // 底部导航栏
            activity.window.navigationBarColor = Color.TRANSPARENT
            // 状态栏
            activity.window.statusBarColor = Color.TRANSPARENT
            // This replaces the earlier flag set and keeps only the layout-behind-bars flags, so
            // both bars stay visible but are transparent over the content.
            activity.window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        if (isHideActionBar) {
            activity.supportActionBar?.hide()
        }
    }
}
