/*
 * Copies a tool's command, sample question, name and description into the view model; null input
 * or missing data sets all four to null.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.aishow

import com.dalvedor.miaisearch.data.bean.tooldetail.ToolInf
import com.dalvedor.miaisearch.module.home_page.show.AiToolViewModel

internal fun applyToolDetail(viewModel: AiToolViewModel, toolInfo: ToolInf?) {
    viewModel.toolCommand.value = toolInfo?.data?.command
    viewModel.sampleQuestion.value = toolInfo?.data?.sampleQuestion
    viewModel.toolName.value = toolInfo?.data?.name
    viewModel.toolDescription.value = toolInfo?.data?.description
}
