package com.bytedance.sdk.commonsdk.biz.proguard.vip

/** A callback handed one value, e.g. a LiveData change. */
typealias ValueCallback<T> = (T) -> Unit

/** A callback handed an observed value of any type. */
typealias ObservedValueCallback = (Any?) -> Unit
