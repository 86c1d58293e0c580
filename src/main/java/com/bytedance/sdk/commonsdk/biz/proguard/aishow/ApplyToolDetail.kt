package com.bytedance.sdk.commonsdk.biz.proguard.aishow

import com.dalvedor.miaisearch.data.bean.tooldetail.ToolInf
import com.dalvedor.miaisearch.module.home_page.show.AiToolViewModel

internal fun applyToolDetail(viewModel: AiToolViewModel, inf: ToolInf?) {
    viewModel.detailText.value = inf?.data?.command
    viewModel.errorText.value = inf?.data?.sampleQuestion
    viewModel.answerText.value = inf?.data?.name
    viewModel.resultText.value = inf?.data?.description
}
