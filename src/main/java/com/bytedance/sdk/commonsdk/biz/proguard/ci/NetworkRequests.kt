/*
 * Sets the logging level, then sends one QA API call chosen by the request's numeric type. The
 * other function builds that API from the shared Retrofit instance. The level is set on a shared
 * interceptor, so it stays in effect after the call returns.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ci

import com.bytedance.sdk.commonsdk.biz.proguard.sdkcore.CoreFactory
import com.bytedance.sdk.commonsdk.biz.proguard.jc.LoggingInterceptorHolder
import com.bytedance.sdk.commonsdk.biz.proguard.appstate.CommonSdkHolder
import com.bytedance.sdk.commonsdk.biz.proguard.oi.RequestInfo
import com.bytedance.sdk.commonsdk.biz.proguard.zh.QaApiService
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor

suspend fun executeRequest(request: RequestInfo, api: QaApiService): Any? {
    // Maps HTTP_LOG_LEVEL to a logging level: 2 is BASIC, 3 is HEADERS, 4 is BODY, and any other value
    // is NONE.
    val level = when (CommonSdkHolder.HTTP_LOG_LEVEL) {
        0 -> HttpLoggingInterceptor.Level.NONE
        1 -> HttpLoggingInterceptor.Level.NONE
        2 -> HttpLoggingInterceptor.Level.BASIC
        3 -> HttpLoggingInterceptor.Level.HEADERS
        4 -> HttpLoggingInterceptor.Level.BODY
        else -> HttpLoggingInterceptor.Level.NONE
    }
    // The level is set before dispatching, so it already applies to the request sent below.
    LoggingInterceptorHolder.interceptor.apply {
        setLevel(level)
    }
    // Only types 2, 3, 4, 5 and 7 send a request; 0, 1, 6 and any other value throw before any
    // network call.
    when (request.type) {
        0 -> throw Throwable("invalid type")
        1 -> throw NullPointerException()
        2 -> {
            return api.post(null, null, null)
        }
        3 -> {
            // Gson turns a null source into the text "null", so the JSON body is that literal.
            val json = CommonSdkHolder.gson.toJson(null as Any?)
            return api.postJson(
                null,
                null,
                json.toRequestBody("application/json".toMediaTypeOrNull())
            )
        }
        4 -> {
            return api.put(null, null, null)
        }
        5 -> {
            return api.delete(null, null, null)
        }
        7 -> {
            return api.upload(null, null, null, null)
        }
        else -> throw Throwable("invalid type")
    }
}

/**
 * Declares the Throwable for Java callers, which are then made to handle a holder that is not a
 * CoreFactory.
 */
@Throws(Throwable::class)
fun getQaService(): QaApiService {
    // Throws unless coreFactory is a CoreFactory. Retrofit builds a new service proxy on each call.
    val core = when (val provider = CommonSdkHolder.coreFactory) {
        is CoreFactory -> provider
        else -> throw Throwable("this is not core Factory")
    }
    return core.retrofit.create(QaApiService::class.java)
}
