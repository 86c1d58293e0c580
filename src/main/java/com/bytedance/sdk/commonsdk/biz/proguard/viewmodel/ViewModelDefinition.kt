package com.bytedance.sdk.commonsdk.biz.proguard.viewmodel

import androidx.lifecycle.ViewModelStore
import com.bytedance.sdk.commonsdk.biz.proguard.parameter.ParametersHolder
import com.bytedance.sdk.commonsdk.biz.proguard.gm.CacheKey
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
