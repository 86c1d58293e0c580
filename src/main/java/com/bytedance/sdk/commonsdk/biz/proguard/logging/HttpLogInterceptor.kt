package com.bytedance.sdk.commonsdk.biz.proguard.logging

import android.app.Application
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager
import com.bytedance.sdk.commonsdk.biz.proguard.w4.FileSource
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import org.koin.core.context.GlobalContext

/** On the "test" channel each call is written to the HTTP log: its request, a line "----", its response. */
class HttpLogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val app = GlobalContext.getOrNull()?.getOrNull<Application>()
        if (app != null && AhzyAccountManager.l(app) == "test") {
            val body = Buffer().also { request.body?.writeTo(it) }.readUtf8()
            val text = "${request.method} ${request.url}\n$body\n----\n${response.code} ${response.peekBody(1L shl 20).string()}"
            FileSource.logDir.apply { mkdirs() }.resolve("${System.nanoTime()}.log").writeText(text)
        }
        return response
    }
}
