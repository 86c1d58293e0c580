/*
 * Captures the generic type argument of a direct subclass such as object :
 * GenericTypeHolder<List<String>>() {}. It resolves that argument lazily, once, through Gson's
 * canonicalize.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.typeref

import com.google.gson.internal.`$Gson$Types`
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class GenericTypeHolder<T> {
    // Resolves the type argument given by the subclass
    @JvmField
    val typeLazy: Lazy<Type> = lazy {
        // This cast throws ClassCastException when the direct superclass is not parameterized, for
        // example through an intermediate non-generic subclass.
        val superclass = javaClass.genericSuperclass as ParameterizedType
        `$Gson$Types`.canonicalize(superclass.actualTypeArguments[0])
    }

    val type: Type get() = typeLazy.value
}
