package com.bytedance.sdk.commonsdk.biz.proguard.screen

import android.content.Context
import android.util.DisplayMetrics

/** Screen sizes: dp to pixels, the status bar height and the display metrics. */
object DimensionUtils {
    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    fun getDisplayMetrics(context: Context): DisplayMetrics = context.resources.displayMetrics
}
