/*
 * Fills the clear-confirmation layout for browsing history: confirm deletes every HistoryDataBean
 * row, dismisses the dialog and posts RefreshEvent(0), while cancel dismisses.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.searchlist

import android.app.Dialog
import com.dalvedor.miaisearch.databinding.DialogClearLayoutBinding

object ClearHistoryDialogBinder : Function2<DialogClearLayoutBinding, Dialog?, Unit> {
    override fun invoke(binding: DialogClearLayoutBinding, dialog: Dialog?) {
        binding.title.setText("确认清空所有历史记录吗？")
        binding.confirm.setOnClickListener(ClearHistoryClickListener(dialog, 0))
        binding.cancel.setOnClickListener(DismissClickListener(dialog, 0))
    }
}
