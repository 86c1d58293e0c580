package com.bytedance.sdk.commonsdk.biz.proguard.dg

import com.dalvedor.miaisearch.R
import com.dalvedor.miaisearch.databinding.DialogAlterBinding
import com.rainy.dialog.CommonBindDialog

/**
 * Built like NetworkErrorDialogConfig, but with WarningDialogBinder as the binder.
 */
val AlterDialogConfig: CommonBindDialog<DialogAlterBinding>.() -> Unit = {
    C = R.layout.dialog_alter
    k(0.95f)
    h(false)
    g(false)
    n(WarningDialogBinder)
}
