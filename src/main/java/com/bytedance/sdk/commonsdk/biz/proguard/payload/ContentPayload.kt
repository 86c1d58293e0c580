/*
 * Gson model for one content item: a type fixed to text, plus optional text and file URL.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.payload

import com.google.gson.annotations.SerializedName

class ContentPayload {
    @SerializedName("type")
    val type = "text"

    @SerializedName("text")
    val text: String? = null

    @SerializedName("file_url")
    val fileUrl: String? = null
}
