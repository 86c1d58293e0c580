/*
 * Shows the remaining free search count out of three on the button and stores the same value in
 * the view model.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.aishow

import com.dalvedor.miaisearch.data.bean.freecount.FreeCount
import com.dalvedor.miaisearch.module.home_page.show.AiShowViewModel

fun FreeCountUpdateLambda(viewModel: AiShowViewModel, count: FreeCount?) {
    // A null count or missing data is rendered as "null/3" by the string template.
    viewModel.buttonText.value = "非会员免费搜索次数:${ count?.data?.count }/3"

    viewModel.remainingCount.value = count?.data?.count
}
