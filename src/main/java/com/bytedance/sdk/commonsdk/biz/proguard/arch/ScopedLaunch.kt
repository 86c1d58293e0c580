package com.bytedance.sdk.commonsdk.biz.proguard.arch

import kotlinx.coroutines.CoroutineScope

// Wraps the block in a coroutine body that runs it on the launching scope
fun scopedLaunch(block: suspend CoroutineScope.() -> Any?): suspend CoroutineScope.() -> Any? = {
    block()
}
