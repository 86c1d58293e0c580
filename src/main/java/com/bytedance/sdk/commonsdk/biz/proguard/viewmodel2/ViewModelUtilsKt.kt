package com.bytedance.sdk.commonsdk.biz.proguard.viewmodel2

import android.os.Bundle
import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

/**
 * Get a viewModel instance of [clazz]
 */
fun <T : ViewModel> com.bytedance.sdk.commonsdk.biz.proguard.xl.a_2.getViewModel(
    qualifier: com.bytedance.sdk.commonsdk.biz.proguard.gm.a_2?,
    state: (() -> Bundle)?,
    owner: () -> com.bytedance.sdk.commonsdk.biz.proguard.sl.a_2,
    clazz: KClass<T>,
    parameters: (() -> com.bytedance.sdk.commonsdk.biz.proguard.fm.a_2)?
): T = com.bytedance.sdk.commonsdk.biz.proguard.wl.a_2.a(a.c(), qualifier, state, owner, clazz, parameters)
