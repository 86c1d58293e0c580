/*
 * Sets the warning dialog's title and usage-notice text. It gives the confirm button a
 * DialogCloseListener made from the dialog.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dg

import android.app.Dialog
import com.dalvedor.miaisearch.databinding.DialogAlterBinding

val WarningDialogBinder: (DialogAlterBinding, Dialog?) -> Unit = { binding, dialog ->
    binding.title.text = "温馨提示"
    binding.content.text = "AI生成和搜索等功能仅限用于日常工具使用，禁止利用此软件从事违法活动。"
    binding.confirm.setOnClickListener(DialogCloseListener(dialog))
}
