/*
 * Fetches the free search count through the view model's main API, suspending until the call
 * returns.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.aishow

import com.dalvedor.miaisearch.module.home_page.show.AiShowViewModel

suspend fun AiShowLoadLambda(viewModel: AiShowViewModel) = viewModel.mainApi.getFreeCount()
