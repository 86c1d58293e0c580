/*
 * Works as a function object that looks up an instance of the given class in the globally started
 * Koin container, with an optional qualifier and lazily supplied parameters. It throws
 * IllegalStateException if Koin has not been started and returns null when nothing matches.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.koin

import org.koin.core.context.GlobalContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class KoinInstanceResolver(
    private val clazz: Class<*>,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> Any? {
    override fun invoke(): Any? {
        @Suppress("UNCHECKED_CAST")
        val kclass = clazz.kotlin as kotlin.reflect.KClass<Any>
        val koin = GlobalContext.getOrNull() ?: throw IllegalStateException("KoinApplication has not been started")
        var instance: Any? = koin.getOrNull(kclass, qualifier, parameters)
        if (instance == null) {
            val koin = GlobalContext.getOrNull() ?: throw IllegalStateException("KoinApplication has not been started")
            instance = koin.getOrNull(kclass, qualifier, parameters)
        }

        return instance
    }
}
