/*
 * Sends one tracking event of the given type with an optional request body, and swallows any
 * failure so callers never see an exception.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.startup

import com.welsalia.common.data.bean.TrackEventReq
import com.welsalia.common.net.AhzyApi
import org.koin.java.KoinJavaComponent

class TrackEventSender(private val type: String, private val trackEventReq: TrackEventReq?) {

    suspend fun send() {
        runCatching {
            val ahzyApi = KoinJavaComponent.get(AhzyApi::class.java)
            ahzyApi.trackEvent(type, trackEventReq)
        }
    }
}
