/*
 * Process-wide holder for shared SDK state: a single Gson and RequestConfig, nullable factory and
 * logger slots, and a mutable list of pending string callbacks.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.appstate

import com.bytedance.sdk.commonsdk.biz.proguard.sdkcore.CoreFactory
import com.bytedance.sdk.commonsdk.biz.proguard.ki.RequestConfig
import com.bytedance.sdk.commonsdk.biz.proguard.support.ErrorLogger
import com.google.gson.Gson
import com.dalvedor.miaisearch.MyApplication

object CommonSdkHolder {
    var ready = true
    /**
     * Must be assigned before it is first read, or access throws.
     */
    lateinit var context: MyApplication
    val gson = Gson()
    val requestConfig = RequestConfig(null)
    var coreFactory: CoreFactory? = null
    var errorLogger: ErrorLogger? = null

    const val HTTP_LOG_LEVEL = 4

    val pendingCallbacks = ArrayList<(String) -> Unit>()
}
