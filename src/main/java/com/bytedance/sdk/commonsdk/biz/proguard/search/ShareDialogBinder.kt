/*
 * Callback that receives the inflated share dialog binding and wires its wechat and qq views to
 * their share listeners. Both listeners are built with the CommonBindDialog held here and with the
 * fragment whose answer they share.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.search

import android.app.Dialog
import com.dalvedor.miaisearch.databinding.DialogShareBinding
import com.dalvedor.miaisearch.module.new_home.search.HomeAiSearchFragment
import com.rainy.dialog.CommonBindDialog

class ShareDialogBinder(
    private val bindDialog: CommonBindDialog<DialogShareBinding>,
    private val fragment: HomeAiSearchFragment
) : (DialogShareBinding, Dialog) -> Unit {

    override fun invoke(dialogShareBinding: DialogShareBinding, dialog: Dialog) {
        dialogShareBinding.wechat.setOnClickListener(ShareClickListener(bindDialog, fragment))
        dialogShareBinding.qq.setOnClickListener(QqShareClickListener(bindDialog, fragment))
    }
}
