package com.bytedance.sdk.commonsdk.biz.proguard.exhome

import com.dalvedor.miaisearch.data.bean.extra.Prompt

/**
 * Forwards tags to the callback unchanged.
 */
fun deliverPrompts(callback: (List<Prompt>) -> Unit, tags: List<Prompt>) {
    callback.invoke(tags)
}
