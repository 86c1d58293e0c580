/*
 * Caches the Java class name of each KClass in a thread-safe map.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.reflect

import java.util.concurrent.ConcurrentHashMap

import kotlin.reflect.KClass

object JavaClassNameCache {
    
    @JvmField
    val cache = ConcurrentHashMap<KClass<*>, String>()
    
    @JvmStatic
    fun javaClassName(kClass: KClass<*>): String {
        // Under a race the name may be computed twice, but both results are the same string.
        return cache.getOrPut(kClass) { kClass.java.name }
    }
}
