package com.bytedance.sdk.commonsdk.biz.proguard.di

import android.view.View
import com.dalvedor.miaisearch.ext.click

/** Click binding of the generated bindings. */
object a_2 {
    @JvmStatic
    fun c(view: View, listener: View.OnClickListener?) = click(view, listener)
}
