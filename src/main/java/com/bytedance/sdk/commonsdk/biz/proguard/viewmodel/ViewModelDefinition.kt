/*
 * Bundles what is needed to resolve a view model: its class, an optional Koin qualifier and lazily
 * built parameters. viewModelStore is a constructor parameter only, not a property.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.viewmodel

import androidx.lifecycle.ViewModelStore
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

class ViewModelDefinition<T : Any>(
    val kClass: KClass<T>,
    val qualifier: Qualifier? = null,
    val parameters: (() -> DefinitionParameters)? = null,
    viewModelStore: ViewModelStore
)
