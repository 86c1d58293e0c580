package com.bytedance.sdk.commonsdk.biz.proguard.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class HeadersInterceptor : Interceptor{
    val headers: HashMap<String, String?>

    constructor(headers: HashMap<String, String?>){
        this.headers = headers
    }

    /**
     * addHeader appends rather than replaces, so a name already on the request is sent twice. The
     * map is kept by reference, so later changes to it apply to the next requests. A null value
     * adds no header.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        chain.request().newBuilder().also { builder ->
            headers.entries.forEach { entry ->
                entry.value?.let { builder.addHeader(entry.key, it) }
            }
        }.build().apply {
            return chain.proceed(this)
        }
    }
}
