/*
 * Sends a request to another scheme, host and port given in a marker header, keeping the original
 * path and query. A request without the marker goes through untouched. Otherwise only the first
 * marker's value is used, and the marker is stripped before the request proceeds. A value that
 * fails to parse is logged and rethrown as an IOException.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.interceptor

import com.bytedance.sdk.commonsdk.biz.proguard.header.HeaderKeys
import com.bytedance.sdk.commonsdk.biz.proguard.netlog.NetLogger
import java.io.IOException
import java.net.URL
import okhttp3.Interceptor
import okhttp3.Response

class BaseUrlInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val baseUrlHeader = HeaderKeys.BASE_URL
        val baseUrlHeaders: MutableList<Pair<String, String>> = ArrayList()
        originalRequest.headers.forEach { header ->
            if (header.first == baseUrlHeader) {
                baseUrlHeaders.add(header)
            }
        }

        if (baseUrlHeaders.isEmpty()) {
            //如果为空，说明没有配置baseUrl，就不需要进行替换了
            return chain.proceed(originalRequest)
        }
        val urlBuilder = originalRequest.url.newBuilder()
        NetLogger.log("ReplaceUrlInterceptor", "change base url")
        runCatching {
            if (baseUrlHeaders.first().second.startsWith("https://")) urlBuilder.scheme("https")
            else if (baseUrlHeaders.first().second.startsWith("http://")) urlBuilder.scheme("http")
            else urlBuilder.scheme("https")

            URL(baseUrlHeaders.first().second).let { urlBuilder.host(it.host).port(if (it.port == -1) it.defaultPort else it.port) }

        }.exceptionOrNull()?.also {
            NetLogger.error(it)
            // A base url that does not parse fails the call instead of going to the original host.
            throw IOException(it)
        }

        // removeHeader drops every header with the marker name, not just the first one.
        return chain.proceed(originalRequest.newBuilder().removeHeader(baseUrlHeader).url(urlBuilder.build()).build())
    }
}
