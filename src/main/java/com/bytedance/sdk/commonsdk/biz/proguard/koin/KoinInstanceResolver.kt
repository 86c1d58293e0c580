package com.bytedance.sdk.commonsdk.biz.proguard.koin

import com.bytedance.sdk.commonsdk.biz.proguard.context.GlobalKoinContext
import com.bytedance.sdk.commonsdk.biz.proguard.parameter.ParametersHolder
import com.bytedance.sdk.commonsdk.biz.proguard.gm.CacheKey

class KoinInstanceResolver(
    private val clazz: Class<*>,
    private val qualifier: CacheKey?,
    private val parameters: (() -> ParametersHolder)
) : () -> Any? {
    /**
     * Looks clazz up in the root scope. Throws IllegalStateException when no Koin application is
     * started, and returns null if neither lookup finds a match.
     */
    override fun invoke(): Any? {
        val kclass = clazz.kotlin
        val koinApplication = GlobalKoinContext.koinApplication ?: throw IllegalStateException("KoinApplication has not been started")
        var instance: Any? = koinApplication.koin.rootScope().getOrNull(qualifier, parameters, kclass)
        if (instance == null) {
            // The context is read again, so the retry uses whichever application is current.
            val koinApplication = GlobalKoinContext.koinApplication ?: throw IllegalStateException("KoinApplication has not been started")
            instance = koinApplication.koin.rootScope().getOrNull(qualifier, parameters, kclass)
        }

        return instance
    }
}
