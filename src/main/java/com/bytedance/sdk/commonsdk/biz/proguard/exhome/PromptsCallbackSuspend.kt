package com.bytedance.sdk.commonsdk.biz.proguard.exhome

import com.dalvedor.miaisearch.data.bean.extra.Prompt

/**
 * Not a suspend function; it forwards tags to the callback unchanged.
 */
fun promptsCallbackSuspend(callback: (List<Prompt>) -> Unit, tags: List<Prompt>) {
    callback.invoke(tags)
}
