package com.bytedance.sdk.commonsdk.biz.proguard.viewmodel2

import android.os.Bundle
import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.koin.getViewModel as koinGetViewModel

/**
 * Get a viewModel instance of [clazz]
 */
fun <T : ViewModel> org.koin.core.Koin.getViewModel(
    qualifier: org.koin.core.qualifier.Qualifier?,
    state: (() -> Bundle)?,
    owner: () -> org.koin.androidx.viewmodel.ViewModelOwner,
    clazz: KClass<T>,
    parameters: (() -> org.koin.core.parameter.DefinitionParameters)?
): T = koinGetViewModel(qualifier, state, owner, clazz, parameters)
