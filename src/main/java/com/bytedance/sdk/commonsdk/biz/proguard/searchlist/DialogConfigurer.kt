package com.bytedance.sdk.commonsdk.biz.proguard.searchlist

import com.dalvedor.miaisearch.R
import com.rainy.dialog.CommonBindDialog

object DialogConfigurer : Function1<CommonBindDialog, Unit> {
    override fun invoke(dialog: CommonBindDialog) {
        // Same layout as SearchDialogConfigurer, with ClearDialogBinder filling it in.
        dialog.C = R.layout.dialog_clear_layout
        dialog.j(17)
        dialog.k(0.95f)
        dialog.n(ClearDialogBinder)
    }
}
