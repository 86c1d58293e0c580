/*
 * Builds a non-streaming chat request from the view model's question and passes it to the PAI SDK,
 * together with the "free" unlock model and a ChatCompletionCallback that holds the job and view
 * model.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.aishow

import com.bytedance.sdk.pai.PAISdk
import com.bytedance.sdk.pai.model.PAIChatCompletionsReq
import com.bytedance.sdk.pai.model.PAIChatConfig
import com.bytedance.sdk.pai.model.PAIMessage
import com.bytedance.sdk.pai.model.PAIRole
import com.bytedance.sdk.pai.model.PAIUnlockModel
import com.dalvedor.miaisearch.module.home_page.show.AiShowViewModel

import java.util.LinkedList

import kotlinx.coroutines.Job

fun requestChatCompletion(viewModel: AiShowViewModel, job: Job) {
    // Messages go out in the order they are added: two system messages with empty content, the
    // system instruction to answer in Chinese, and the user's question last.
    val messages: MutableList<PAIMessage> = LinkedList()

    // 系统消息
    val emptySystemMessage = PAIMessage.Builder()
        .role(PAIRole.System)
        .content("")
        .build()
    messages.add(emptySystemMessage)

    val secondEmptySystemMessage = PAIMessage.Builder()
        .role(PAIRole.System)
        .content("")
        .build()
    messages.add(secondEmptySystemMessage)

    val languageMessage = PAIMessage.Builder()
        .role(PAIRole.System)
        .content("使用中文回答")
        .build()
    messages.add(languageMessage)

    // A null contentText throws NullPointerException here, before any request is made.
    val questionMessage = PAIMessage.Builder()
        .role(PAIRole.User)
        .content(viewModel.contentText.value!!)
        .build()
    messages.add(questionMessage)

    // 构建PAIChatConfig
    val config = PAIChatConfig.Builder()
        .stream(false)
        .build()

    // 构建PAIUnlockModel
    val unlockModel = PAIUnlockModel.Builder("free")
        .mediaConsumeId("")
        .build()

    // 构建PAIChatCompletionsReq
    val req = PAIChatCompletionsReq.Builder()
        .messages(messages)
        .config(config)
        .build()

    // 发起聊天补全请求
    PAISdk.service().chatCompletions(unlockModel, req, ChatCompletionCallback(job, viewModel))
}
