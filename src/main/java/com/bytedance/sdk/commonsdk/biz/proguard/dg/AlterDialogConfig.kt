package com.bytedance.sdk.commonsdk.biz.proguard.dg

import com.dalvedor.miaisearch.databinding.DialogAlterBinding
import com.rainy.dialog.CommonBindDialog

/**
 * Built like CommonDialogConfig, but with WarningDialogBinder as the binder.
 */
val AlterDialogConfig: CommonBindDialog<DialogAlterBinding>.() -> Unit = {
    C = 2131493059
    k(0.95f)
    h(false)
    g(false)
    n(WarningDialogBinder)
}
