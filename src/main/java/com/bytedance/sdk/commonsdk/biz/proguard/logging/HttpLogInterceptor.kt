package com.bytedance.sdk.commonsdk.biz.proguard.logging

import android.app.Application
import android.content.pm.PackageManager
import com.bytedance.sdk.commonsdk.biz.proguard.w4.HttpLogStore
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
        // the channel is read as AhzyAccountManager.getChannelName reads it, without starting that object on this thread
        val channel = app?.packageManager?.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)?.metaData?.getString("CHANNEL")
        if (channel == "test") {
            val body = Buffer().also { request.body?.writeTo(it) }.readUtf8()
            val text = "${request.method} ${request.url}\n$body\n----\n${response.code} ${response.peekBody(1L shl 20).string()}"
            HttpLogStore.logDir.apply { mkdirs() }.resolve("${System.nanoTime()}.log").writeText(text)
        }
        return response
    }
}
