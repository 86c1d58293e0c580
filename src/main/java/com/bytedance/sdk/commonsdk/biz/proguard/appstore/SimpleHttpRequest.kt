package com.bytedance.sdk.commonsdk.biz.proguard.appstore

import com.welsalia.common.util.SimpleHttpUtil.SimpleRequestMethod

/** One advertising request: its url, method, headers and fields; secure posts go as JSON. */
class SimpleHttpRequest(val url: String, val method: SimpleRequestMethod, val secure: Boolean) {
    val headers: MutableMap<String, String> = LinkedHashMap()
    val formFields: MutableMap<String, Any> = LinkedHashMap()

    /** A null value is left out. */
    fun addFormField(value: Any?, key: String) {
        if (value != null) formFields[key] = value
    }

    fun addHeader(key: String, value: String) {
        headers[key] = value
    }
}
