package com.bytedance.sdk.commonsdk.biz.proguard.jc

import okhttp3.logging.HttpLoggingInterceptor

/**
 * The HTTP logging interceptor shared by the network core's generic requests.
 */
object LoggingInterceptorHolder {
    @JvmField
    val interceptor = HttpLoggingInterceptor()
}
