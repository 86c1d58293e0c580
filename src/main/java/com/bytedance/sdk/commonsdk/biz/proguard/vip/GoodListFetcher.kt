package com.bytedance.sdk.commonsdk.biz.proguard.vip

import com.welsalia.common.net.AhzyApi
import org.koin.java.KoinJavaComponent

class GoodListFetcher {
    /**
     * The API is looked up from KoinJavaComponent on every call.
     */
    suspend fun fetch() = KoinJavaComponent.get(AhzyApi::class.java).getGoodList(null, "BUY_DURATION")
}
