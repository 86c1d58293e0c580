package com.bytedance.sdk.commonsdk.biz.proguard.interceptor

import com.bytedance.sdk.commonsdk.biz.proguard.header.HeaderKeys
import com.bytedance.sdk.commonsdk.biz.proguard.netlog.NetLogger
import java.io.IOException
import java.net.URL
import okhttp3.Interceptor
import okhttp3.Response

class BaseUrlInterceptor : Interceptor {
    /**
     * Only the first base url header is used.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val baseUrl = HeaderKeys.BASE_URL
        val baseUrlLists: MutableList<Pair<String, String>> = ArrayList()
        originalRequest.headers.forEach { header ->
            if (header.first == baseUrl) {
                baseUrlLists.add(header)
            }
        }

        if (baseUrlLists.isEmpty()) {
            //如果为空，说明没有配置baseUrl，就不需要进行替换了
            return chain.proceed(originalRequest)
        }
        val domainBase = originalRequest.url.newBuilder()
        NetLogger.log("ReplaceUrlInterceptor", "change base url")
        runCatching {
            if (baseUrlLists.first().second.startsWith("https://")) domainBase.scheme("https")
            else if (baseUrlLists.first().second.startsWith("http://")) domainBase.scheme("http")
            else domainBase.scheme("https")

            URL(baseUrlLists.first().second).let { domainBase.host(it.host).port(if (it.port == -1) it.defaultPort else it.port) }

        }.exceptionOrNull()?.also {
            NetLogger.error(it)
            // A base url that does not parse fails the call instead of going to the original host.
            throw IOException(it)
        }

        return chain.proceed(originalRequest.newBuilder().removeHeader(baseUrl).url(domainBase.build()).build())
    }
}
