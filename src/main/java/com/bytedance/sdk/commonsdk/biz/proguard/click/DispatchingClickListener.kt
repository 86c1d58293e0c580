/*
 * One click listener does one of two jobs, chosen by kind, with target and extra cast to fit. Kind
 * 0 runs the wrapped listener held in extra, then dismisses the Snackbar held in target. Any other
 * kind copies a logged HTTP response to the clipboard and shows a toast on the log activity.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.click

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.welsalia.common.data.bean.HttpLog
import com.welsalia.common.module.mine.httplog.HttpLogActivity
import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtils
import com.google.android.material.snackbar.Snackbar
import com.welsalia.common.module.mine.httplog.HttpLogSection

internal class DispatchingClickListener(
    private val kind: Int,
    private val target: Any,
    private val extra: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // The wrapped listener runs before dismiss is called.
            0 -> {
                (extra as View.OnClickListener).onClick(view)
                (target as Snackbar).dismiss()
            }
            else -> {
                // Copies the logged response to the clipboard
                val section = target as HttpLogSection
                val activity = extra as HttpLogActivity
                val clipboard = view.context
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The header cast happens while the clip is built, so a header that is not an
                // HttpLog throws before the clipboard changes or the toast shows.
                clipboard.setPrimaryClip(
                    ClipData.newPlainText("Copied Text", (section.header as HttpLog).response)
                )
                ToastUtils.showToast(activity, "已复制")
            }
        }
    }
}
