package com.bytedance.sdk.commonsdk.biz.proguard.ei

import androidx.databinding.ViewDataBinding
import com.rainy.dialog.CommonBindDialog

/** Builds a CommonBindDialog with [config]; show it with m(activity) or l(fragment). */
object BindDialogBuilder {
    @JvmStatic
    fun <VB : ViewDataBinding> build(config: CommonBindDialog<VB>.() -> Unit): CommonBindDialog<VB> =
        CommonBindDialog<VB>().apply(config)
}
