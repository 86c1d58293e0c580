/*
 * Sets up the shared clear-layout bind dialog for history: each call applies the same layout,
 * Gravity.CENTER, 0.95f and ClearHistoryDialogBinder to the dialog it receives.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.searchlist

import android.view.Gravity
import com.dalvedor.miaisearch.R
import com.rainy.dialog.CommonBindDialog
import com.dalvedor.miaisearch.databinding.DialogClearLayoutBinding

/**
 * An object rather than a class because it holds no state, so its one instance can configure any
 * number of dialogs.
 */
object ClearHistoryDialogConfigurer : Function1<CommonBindDialog<DialogClearLayoutBinding>, Unit> {
    override fun invoke(dialog: CommonBindDialog<DialogClearLayoutBinding>) {
        // Same layout as ClearSearchDialogConfigurer, with ClearHistoryDialogBinder filling it in.
        dialog.C = R.layout.dialog_clear_layout
        dialog.j(Gravity.CENTER)
        dialog.k(0.95f)
        dialog.n(ClearHistoryDialogBinder)
    }
}
