package com.bytedance.sdk.commonsdk.biz.proguard.startup

import com.welsalia.common.net.AhzyApi
import org.koin.java.KoinJavaComponent

/** 惰性获取 AhzyApi 实例的懒加载持有 */
internal class AhzyApiProvider : () -> AhzyApi {
    companion object {
        /** 实例单例 */
        val instance = AhzyApiProvider()
    }

    /**
     * Each call goes through KoinJavaComponent.create; instance shares this function, not one
     * AhzyApi.
     */
    override fun invoke(): AhzyApi {
        return KoinJavaComponent.get(AhzyApi::class.java)
    }
}
