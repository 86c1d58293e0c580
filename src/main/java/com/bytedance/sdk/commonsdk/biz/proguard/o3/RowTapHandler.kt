package com.bytedance.sdk.commonsdk.biz.proguard.o3

import android.view.View

/** A list row's tap: the row, the view tapped, the row's item and its position. */
interface RowTapHandler {
    fun bind(itemView: View, view: View, item: Any, position: Int)
}
