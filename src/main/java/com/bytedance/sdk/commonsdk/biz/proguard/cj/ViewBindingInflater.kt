package com.bytedance.sdk.commonsdk.biz.proguard.cj

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/**
 * Calls a static inflate(LayoutInflater) method through reflection, so a null receiver is passed.
 */
fun inflate(inflater: LayoutInflater): ViewBinding = ViewBinding::class.java.getMethod(
    "inflate",
    LayoutInflater::class.java
).invoke(null, inflater) as ViewBinding
