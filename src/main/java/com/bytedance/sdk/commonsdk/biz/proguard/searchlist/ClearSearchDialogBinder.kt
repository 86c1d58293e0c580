package com.bytedance.sdk.commonsdk.biz.proguard.searchlist

import android.app.Dialog
import com.dalvedor.miaisearch.databinding.DialogClearLayoutBinding
import com.dalvedor.miaisearch.module.home_page.list.SearchDeListFragment

class ClearSearchDialogBinder(private val searchFragment: SearchDeListFragment) : Function2<DialogClearLayoutBinding, Dialog?, Unit> {
    override fun invoke(binding: DialogClearLayoutBinding, dialog: Dialog?) {
        binding.title.setText("确定清空所有搜索历史吗？")
        // Confirm deletes every saved search and reloads the fragment's list. Cancel goes to
        // DismissClickListener with type 1.
        binding.confirm.setOnClickListener(ClearSearchClickListener(searchFragment, dialog))
        binding.cancel.setOnClickListener(DismissClickListener(dialog, 1))
    }
}
