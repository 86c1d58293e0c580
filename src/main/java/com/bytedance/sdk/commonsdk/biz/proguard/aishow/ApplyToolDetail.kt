package com.bytedance.sdk.commonsdk.biz.proguard.aishow

import com.dalvedor.miaisearch.data.bean.tooldetail.ToolInf
import com.dalvedor.miaisearch.module.home_page.show.AiToolViewModel

internal fun applyToolDetail(viewModel: AiToolViewModel, inf: ToolInf?) {
    viewModel.toolCommand.value = inf?.data?.command
    viewModel.sampleQuestion.value = inf?.data?.sampleQuestion
    viewModel.toolName.value = inf?.data?.name
    viewModel.toolDescription.value = inf?.data?.description
    val s = viewModel.toolName.value.toString()
}
