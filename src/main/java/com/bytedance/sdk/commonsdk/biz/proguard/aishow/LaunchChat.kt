/*
 * Moves the chat request onto the IO dispatcher and suspends the caller until
 * requestChatCompletion returns.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.aishow

import com.dalvedor.miaisearch.module.home_page.show.AiShowViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

suspend fun launchChat(viewModel: AiShowViewModel, job: Job) {
    withContext(Dispatchers.IO) {
        requestChatCompletion(viewModel, job)
    }
}
