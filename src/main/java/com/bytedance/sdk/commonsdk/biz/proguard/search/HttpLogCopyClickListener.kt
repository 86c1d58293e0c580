/*
 * Click listener for an HTTP log section that copies part of the header's logged request to the
 * clipboard, then shows a toast on the given activity.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.search

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.welsalia.common.data.bean.HttpLog
import com.welsalia.common.module.mine.httplog.HttpLogActivity
import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtils
import com.welsalia.common.module.mine.httplog.HttpLogSection

class HttpLogCopyClickListener(
    private val section: HttpLogSection,
    private val activity: HttpLogActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val clipboard = v.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The cast requires the section header to be an HttpLog.
        val request = (section.header as HttpLog).request
        // copy the logged request from its first "http" on
        clipboard.setPrimaryClip(ClipData.newPlainText("Copied Text", request.substring(request.indexOf("http"))))
        ToastUtils.showToast(activity, "已复制")
    }
}
