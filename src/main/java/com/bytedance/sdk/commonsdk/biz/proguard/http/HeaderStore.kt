package com.bytedance.sdk.commonsdk.biz.proguard.http

/** Headers sent with every request of the maker's clients; a null value sends none. */
object HeaderStore {
    @JvmStatic
    val headers: HashMap<String, String?> = hashMapOf("Authorization" to "Basic YXBwOmFwcA==")
}
