package com.welsalia.common.data.bean

import com.qmuiteam.qmui.widget.section.QMUISection

/** One logged HTTP call: the request (method, url, body) and the response (status, body). */
data class HttpLog(val request: String, val response: String) : QMUISection.Model<HttpLog> {
    override fun cloneForDiff() = copy()
    override fun isSameItem(other: HttpLog) = request == other.request
    override fun isSameContent(other: HttpLog) = this == other
}
