/*
 * Sends the current tool and the user's input as a streamed chat completion, appending each
 * streamed chunk to the view model's answer. When the stream ends, the passed job is cancelled,
 * typing state is cleared, the question and answer are saved as history, and a free use may be
 * deducted in shared preferences. On failure, the job is cancelled, typing state is reset and the
 * answer is emptied.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.aishow

import com.bytedance.sdk.commonsdk.biz.proguard.appstate.CommonSdkHolder
import com.bytedance.sdk.commonsdk.biz.proguard.appstore.AdStatusGate
import com.bytedance.sdk.commonsdk.biz.proguard.logtags.AppLogger
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager
import com.bytedance.sdk.pai.IPAIService
import com.bytedance.sdk.pai.PAISdk
import com.bytedance.sdk.pai.model.PAIChatCompletionsModel
import com.bytedance.sdk.pai.model.PAIChatCompletionsReq
import com.bytedance.sdk.pai.model.PAIChatConfig
import com.bytedance.sdk.pai.model.PAIChoice
import com.bytedance.sdk.pai.model.PAIError
import com.bytedance.sdk.pai.model.PAIMessage
import com.bytedance.sdk.pai.model.PAIOthers
import com.bytedance.sdk.pai.model.PAIRole
import com.bytedance.sdk.pai.model.PAIUnlockModel
import com.dalvedor.miaisearch.data.bean.HistoryDataBean
import com.dalvedor.miaisearch.module.home_page.show.AiToolViewModel
import kotlinx.coroutines.Job
import java.util.Date
import java.util.LinkedList
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager as UserAccountManager

internal fun sendChatRequest(
    viewModel: AiToolViewModel,
    inputText: String,
    job: Job
) {
    // Two system instructions come first, then the tool name and the command-prefixed input as
    // user turns.
    val messages = LinkedList<PAIMessage>()

    messages.add(
        PAIMessage.Builder()
            .role(PAIRole.System)
            .content("")
            .build()
    )

    // Tells the model to answer in Chinese.
    messages.add(
        PAIMessage.Builder()
            .role(PAIRole.System)
            .content("使用中文回答")
            .build()
    )

    // Throws if no tool name has been loaded yet.
    messages.add(
        PAIMessage.Builder()
            .role(PAIRole.User)
            .content(viewModel.toolName.value!!)
            .build()
    )

    // The command is joined to the input with no separator, e.g. "Translate:" and "hi" give
    // "Translate:hi".
    messages.add(
        PAIMessage.Builder()
            .role(PAIRole.User)
            .content(viewModel.toolCommand.value + inputText)
            .build()
    )

    // With streaming on, onEvent can fire many times, each carrying a chunk and a hasMore flag.
    val chatConfig = PAIChatConfig.Builder().stream(true).build()
    val unLockModel = PAIUnlockModel.Builder("free").mediaConsumeId("").build()
    val req = PAIChatCompletionsReq.Builder()
        .messages(messages)
        .config(chatConfig)
        .build()

    PAISdk.service().chatCompletions(unLockModel, req, object : IPAIService.IPAIChatCompletionsCallback {
        override fun onEvent(model: PAIChatCompletionsModel, others: PAIOthers?) {
            // Only the first choice is read; an event with no choices appends nothing but can
            // still end the stream.
            val item: PAIChoice? = model.choices?.getOrNull(0)
            item?.also {
                // answerText must be non-null before the first chunk, since chunks are appended,
                // e.g. "Hel" then "lo" give "Hello".
                viewModel.answerText.value = viewModel.answerText.value!! + it.message.content
            }
            viewModel.page?.scrollToBottom()
            // Everything below runs once, on the final event of a successful stream.
            if (!model.hasMore) {

                AppLogger.log("接口请求成功: " + viewModel.answerText.value)
                job.cancel()
                viewModel.answerReady.value = true
                viewModel.isTyping.value = false
                // Stamped with the current time in milliseconds; the question and answer must both
                // be non-null.
                val history = HistoryDataBean(
                    Date().time,
                    viewModel.questionInput.value!!,
                    viewModel.answerText.value!!
                )
                history.save()
                // Only a counted (non-VIP, not shielded) answer spends a free use.
                if (!AdStatusGate.isDeviceShielded() && !UserAccountManager.isUserEnabled(viewModel.app) && viewModel.freeCount.value!!.toInt() > 0) {
                    val editor = CommonSdkHolder.context.getSharedPreferences("file", 0).edit()
                    editor.apply()
                    // The check above keeps the count from going below zero, e.g. 1 is stored as
                    // 0.
                    editor.putInt("freeCount", viewModel.freeCount.value!! - 1).apply()
                    viewModel.refreshGenerateState()
                }

            }
        }

        // Unlike success, this saves no history, spends no free use and discards any partial
        // answer.
        override fun onFailure(error: PAIError) {
            AppLogger.log("$error")
            job.cancel()
            viewModel.answerReady.value = false
            viewModel.isTyping.value = false
            viewModel.answerText.value = ""
            viewModel.page?.scrollToBottom()

        }

    })
}
