package com.bytedance.sdk.commonsdk.biz.proguard.aishow

import com.dalvedor.miaisearch.data.bean.tooldetail.ToolInf
import com.dalvedor.miaisearch.module.home_page.show.AiToolViewModel

internal fun applyToolDetail(viewModel: AiToolViewModel, toolInfo: ToolInf?) {
    viewModel.detailText.value = toolInfo?.data?.command
    viewModel.errorText.value = toolInfo?.data?.sampleQuestion
    viewModel.answerText.value = toolInfo?.data?.name
    viewModel.resultText.value = toolInfo?.data?.description
}
