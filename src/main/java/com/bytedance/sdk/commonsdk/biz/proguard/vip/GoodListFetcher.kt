package com.bytedance.sdk.commonsdk.biz.proguard.vip

import com.welsalia.common.net.AhzyApi
import org.koin.java.KoinJavaComponent as ServiceLocator

class GoodListFetcher {
    /**
     * The API is looked up from ServiceLocator on every call.
     */
    suspend fun fetch() = ServiceLocator.get(AhzyApi::class.java).getGoodList(null, "BUY_DURATION")
}
