package com.bytedance.sdk.commonsdk.biz.proguard.callback

/** A callback handed a result of any type, e.g. a LiveData change. */
typealias ResultCallback = (Any?) -> Unit
