package com.bytedance.sdk.commonsdk.biz.proguard.exhome

import com.dalvedor.miaisearch.data.bean.extra.Prompt

/**
 * The throwable is discarded; the callback always receives null.
 */
fun promptsErrorSuspend(callback: (List<Prompt>?) -> Unit, t: Throwable) {
    callback.invoke(null)
}
