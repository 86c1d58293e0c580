/*
 * Configures the shared clear-layout dialog for search results and hands the fragment given at
 * construction to the binder it creates.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.searchlist

import android.view.Gravity
import com.dalvedor.miaisearch.R
import com.dalvedor.miaisearch.module.home_page.list.SearchDeListFragment
import com.rainy.dialog.CommonBindDialog
import com.dalvedor.miaisearch.databinding.DialogClearLayoutBinding

/**
 * A class rather than an object like the history configurer, because each ClearSearchDialogBinder
 * it creates needs a SearchDeListFragment.
 */
class ClearSearchDialogConfigurer(private val searchFragment: SearchDeListFragment) : Function1<CommonBindDialog<DialogClearLayoutBinding>, Unit> {
    override fun invoke(dialog: CommonBindDialog<DialogClearLayoutBinding>) {
        dialog.C = R.layout.dialog_clear_layout
        dialog.j(Gravity.CENTER)
        dialog.k(0.95f)
        // The binder is assigned to B directly here, while ClearHistoryDialogConfigurer passes its binder
        // through n().
        dialog.B = ClearSearchDialogBinder(searchFragment)
    }
}
