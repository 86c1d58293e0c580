package com.bytedance.sdk.commonsdk.biz.proguard.dg

import android.view.Gravity
import com.dalvedor.miaisearch.R
import com.dalvedor.miaisearch.databinding.DialogNetworkLayoutBinding
import com.rainy.dialog.CommonBindDialog

/**
 * Applied to a CommonBindDialog; NetworkErrorDialogBinder is the binder passed to n.
 */
val NetworkErrorDialogConfig: CommonBindDialog<DialogNetworkLayoutBinding>.() -> Unit = {
    C = R.layout.dialog_network_layout
    j(Gravity.CENTER)
    k(0.95f)
    n(NetworkErrorDialogBinder)
}
