/*
 * Receives a chat completion result or error and updates the view model. Either path cancels the
 * supplied job, marks the view model idle and sets the completion message. Success appends the
 * reply to the answer and saves a history entry. Failure clears the answer instead.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.aishow

import com.bytedance.sdk.pai.IPAIService
import com.bytedance.sdk.pai.model.PAIChatCompletionsModel
import com.bytedance.sdk.pai.model.PAIError
import com.bytedance.sdk.pai.model.PAIOthers
import com.bytedance.sdk.commonsdk.biz.proguard.logtags.AppLogger
import com.dalvedor.miaisearch.data.bean.HistoryDataBean
import com.dalvedor.miaisearch.module.home_page.show.AiShowViewModel

import java.util.Date

import kotlinx.coroutines.Job

class ChatCompletionCallback(
    val job: Job,
    val viewModel: AiShowViewModel
) : IPAIService.IPAIChatCompletionsCallback {

    override fun onEvent(model: PAIChatCompletionsModel, others: PAIOthers?) {
        // 处理聊天补全结果
        model.choices?.getOrNull(0)?.let {
            // Only the first choice is used. It is appended, so answerText must already be
            // non-null or the !! throws.
            viewModel.answerText.value = viewModel.answerText.value!! + it.message.content
        }
        AppLogger.error(
            "接口请求成功: " + viewModel.answerText.value
        )
        job.cancel()
        viewModel.idle.value = true
        viewModel.loadingText.value = "AI智能搜索已完成！"
        // The history record holds the current time in milliseconds, the question and the final
        // answer. Either !! throws if its value is null.
        HistoryDataBean(
            Date().time,
            viewModel.contentText.value!!,
            viewModel.answerText.value!!
        ).save()
    }

    override fun onFailure(error: PAIError) {
        AppLogger.error(error.toString())
        job.cancel()
        viewModel.idle.value = true
        viewModel.loadingText.value = "AI智能搜索已完成！"
        // Unlike onEvent, failure leaves an empty answer and saves no history.
        viewModel.answerText.value = ""
    }
}
