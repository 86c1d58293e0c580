package com.bytedance.sdk.commonsdk.biz.proguard.payload

import com.google.gson.annotations.SerializedName as JsonKey

class ContentPayload {
    /**
     * Always "text"; this class offers no way to set another type.
     */
    @JsonKey("type")
    val type = "text"

    @JsonKey("text")
    val text: String? = null

    @JsonKey("file_url")
    val fileUrl: String? = null
}
