/*
 * Applies per-request connect, read and write timeouts carried in marker headers, then forwards
 * the request with those markers removed. A request without any of the three markers proceeds
 * unchanged. Each timeout is applied to a chain derived from the previous one, so all three can be
 * set on one request. When a marker appears twice, the later value wins.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.interceptor

import com.bytedance.sdk.commonsdk.biz.proguard.header.HeaderKeys
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

/**
 * ============
 *
 * 修改header中添加的超时时间
 *
 * ============
 */
class TimeoutInterceptor : Interceptor {

    /**
     * Moves per-request timeouts from marker headers onto the chain. Values are seconds, e.g.
     * a value of 30 gives a 30 second timeout.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val writeTimeout = HeaderKeys.WRITE_TIMEOUT
        val readTimeout = HeaderKeys.READ_TIMEOUT
        val connectTimeout = HeaderKeys.CONNECT_TIMEOUT
        val timeoutHeaders: MutableList<Pair<String, String>> = ArrayList()
        originalRequest.headers.forEach { header ->
            if (header.first == connectTimeout || header.first == readTimeout || header.first == writeTimeout) {
                timeoutHeaders.add(header)
            }
        }
        if (timeoutHeaders.isEmpty()) {
            return chain.proceed(originalRequest)
        }
        val builder = originalRequest.newBuilder()

        // withXxxTimeout returns a new chain; keep it so the timeouts take effect
        var timeoutChain = chain
        timeoutHeaders.forEach { header ->
            val time = header.second
            when (header.first) {
                connectTimeout -> {
                    timeoutChain = timeoutChain.withConnectTimeout(time.toInt(), TimeUnit.SECONDS)
                    builder.removeHeader(header.first)
                }

                readTimeout -> {
                    timeoutChain = timeoutChain.withReadTimeout(time.toInt(), TimeUnit.SECONDS)
                    builder.removeHeader(header.first)
                }

                writeTimeout -> {
                    timeoutChain = timeoutChain.withWriteTimeout(time.toInt(), TimeUnit.SECONDS)
                    builder.removeHeader(header.first)
                }
            }
        }
        // All three marker names are stripped whichever ones were present. The request proceeds on
        // the derived chain, not the original one, so the new timeouts apply.
        return timeoutChain.proceed(originalRequest.newBuilder().removeHeader(connectTimeout).removeHeader(readTimeout).removeHeader(writeTimeout).build())
    }
}
