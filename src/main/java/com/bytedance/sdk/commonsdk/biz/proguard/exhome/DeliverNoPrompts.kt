/*
 * Reports failure to the callback as null, whatever the error.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.exhome

import com.dalvedor.miaisearch.data.bean.extra.Prompt

fun deliverNoPrompts(callback: (List<Prompt>?) -> Unit, error: Throwable) {
    callback.invoke(null)
}
