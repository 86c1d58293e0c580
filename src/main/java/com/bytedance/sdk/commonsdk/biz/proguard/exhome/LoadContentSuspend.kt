/*
 * Returns the content of the getHotMarks response; failures from the call are not caught here.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.exhome

import com.dalvedor.miaisearch.data.bean.extra.Prompt
import com.dalvedor.miaisearch.module.main.ExHomeViewModel

suspend fun ExHomeViewModel.loadContentSuspend(): List<Prompt> {
    return api.getHotMarks(1, 60).content
}
