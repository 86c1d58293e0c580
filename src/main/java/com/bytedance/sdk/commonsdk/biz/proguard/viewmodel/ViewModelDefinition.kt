package com.bytedance.sdk.commonsdk.biz.proguard.viewmodel

import androidx.lifecycle.ViewModelStore
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.qualifier.Qualifier as CacheKey
import kotlin.reflect.KClass

/**
 * viewModelStore is a plain constructor parameter, not a property, so instances do not keep it.
 */
class ViewModelDefinition<T : Any>(
    val kClass: KClass<T>,
    val qualifier: CacheKey? = null,
    val parameters: (() -> ParametersHolder)? = null,
    viewModelStore: ViewModelStore
)
