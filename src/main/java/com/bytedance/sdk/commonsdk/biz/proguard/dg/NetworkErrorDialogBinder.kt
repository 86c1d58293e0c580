/*
 * Sets the network-error dialog's title and content text. It gives both buttons a
 * DialogCloseListener made from the dialog.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dg

import android.app.Dialog
import com.dalvedor.miaisearch.databinding.DialogNetworkLayoutBinding

val NetworkErrorDialogBinder: (DialogNetworkLayoutBinding, Dialog?) -> Unit = { binding, dialog ->
    binding.title.text = "网络连接出错！"
    binding.content.text = "请检查网络连接是否正常！"
    binding.dialogClose.setOnClickListener(DialogCloseListener(dialog))
    binding.dialogNotarize.setOnClickListener(DialogCloseListener(dialog))
}
