package com.bytedance.sdk.commonsdk.biz.proguard.cj

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/**
 * Calls the binding class's static inflate(LayoutInflater) method through reflection, so a null
 * receiver is passed.
 */
inline fun <reified T : ViewBinding> inflate(inflater: LayoutInflater): T = T::class.java.getMethod(
    "inflate",
    LayoutInflater::class.java
).invoke(null, inflater) as T
