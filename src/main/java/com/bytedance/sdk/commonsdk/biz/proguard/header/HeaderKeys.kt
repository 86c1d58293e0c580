package com.bytedance.sdk.commonsdk.biz.proguard.header

/** Marker headers read by the interceptors and stripped before a request leaves. */
object HeaderKeys {
    const val BASE_URL = "DYNAMIC-BASE-URL"
    const val CONNECT_TIMEOUT = "DYNAMIC-CONNECT-TIMEOUT"
    const val READ_TIMEOUT = "DYNAMIC-READ-TIMEOUT"
    const val WRITE_TIMEOUT = "DYNAMIC-WRITE-TIMEOUT"
}
