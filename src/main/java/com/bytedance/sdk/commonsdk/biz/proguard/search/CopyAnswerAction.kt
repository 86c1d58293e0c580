/*
 * Function object that copies the search fragment's current answer text to the system clipboard
 * and then shows a confirmation toast on the fragment.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.search

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtils
import com.dalvedor.miaisearch.module.new_home.search.HomeAiSearchFragment

class CopyAnswerAction(
    private val fragment: HomeAiSearchFragment
) : () -> Unit {

    override fun invoke() {
        // The cast throws if the answer value is null or not a String, which happens before
        // anything reaches the clipboard.
        val copyText = fragment.viewModel.answerText.value as String
        val clipboard = fragment.requireContext().getSystemService(
            Context.CLIPBOARD_SERVICE
        ) as ClipboardManager
        val clipData = ClipData.newPlainText("code", copyText)
        clipboard.setPrimaryClip(clipData)
        ToastUtils.showToast(fragment, "回答已复制成功")
    }
}
