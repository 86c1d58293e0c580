/*
 * Requests detail for the view model's current tool id, which must already be set.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.aishow

import com.dalvedor.miaisearch.module.home_page.show.AiToolViewModel

internal suspend fun fetchToolDetail(viewModel: AiToolViewModel) =
    viewModel.mainApi.getToolDetail(viewModel.toolId.value!!)
