/*
 * Configuration callback that stores R.layout.dialog_share, Gravity.BOTTOM, 1.0f and 0f on a share
 * CommonBindDialog, then installs a ShareDialogBinder.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.search

import android.view.Gravity
import com.dalvedor.miaisearch.R
import com.dalvedor.miaisearch.module.new_home.search.HomeAiSearchFragment
import com.rainy.dialog.CommonBindDialog
import com.dalvedor.miaisearch.databinding.DialogShareBinding

class ShareDialogConfigurer(
    private val fragment: HomeAiSearchFragment
) : (CommonBindDialog<DialogShareBinding>) -> Unit {

    override fun invoke(dialog: CommonBindDialog<DialogShareBinding>) {
        dialog.C = R.layout.dialog_share
        dialog.j(Gravity.BOTTOM)
        dialog.k(1.0f)
        dialog.x = 0f
        // The binder keeps this same dialog, so the share listeners it creates later take their
        // context from it.
        dialog.B = ShareDialogBinder(dialog, fragment)
    }
}
