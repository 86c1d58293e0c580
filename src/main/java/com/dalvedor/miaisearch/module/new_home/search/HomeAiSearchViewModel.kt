/*
 * Runs an AI search page: LiveData fields hold the query, the streamed answer, a typing indicator
 * and a free-use hint, while sendMessage sends the query to PAISdk as a streaming chat completion
 * and appends each chunk to answerText. sendMessage starts two coroutines together, a dots
 * animation and the request, and the last chunk or a failure cancels the animation and re-enables
 * submitting. A finished answer is saved as a HistoryDataBean and, when the checks pass, lowers
 * the free count stored in the "file" shared preferences. updateGenerateHint then reads that count
 * back to refresh freeCount and freeCountHint.
 */
package com.dalvedor.miaisearch.module.new_home.search

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager
import com.bytedance.sdk.commonsdk.biz.proguard.api.AiSearchApi
import com.bytedance.sdk.pai.IPAIService
import com.bytedance.sdk.pai.PAISdk
import com.bytedance.sdk.pai.model.PAIChatCompletionsModel
import com.bytedance.sdk.pai.model.PAIChatCompletionsReq
import com.bytedance.sdk.pai.model.PAIChatConfig
import com.bytedance.sdk.pai.model.PAIError
import com.bytedance.sdk.pai.model.PAIMessage
import com.bytedance.sdk.pai.model.PAIOthers
import com.bytedance.sdk.pai.model.PAIRole
import com.bytedance.sdk.pai.model.PAIUnlockModel
import com.dalvedor.miaisearch.MyApplication
import com.dalvedor.miaisearch.data.bean.HistoryDataBean
import com.dalvedor.miaisearch.module.base.MYBaseViewModel
import java.util.Date
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AhzyAccountManager as p

/**
 * bundle is read only once, for the first keyWords value, and a missing key gives an empty search
 * string.
 */
class HomeAiSearchViewModel(app: Application, val mainApi: AiSearchApi, bundle: Bundle) : MYBaseViewModel(app) {

    val isInputOpen = MutableLiveData<Boolean>(false)
    val searchKeyWords = MutableLiveData<String>(bundle.getString("keyWords") ?: "")
    val typingDots = MutableLiveData<String>("")
    val answerText = MutableLiveData<String>("    ")
    val inputText = MutableLiveData<String>("")
    val titleText = MutableLiveData<String>("")
    /**
     * This text is joined straight onto the user's input in the last user message, with no
     * separator between them.
     */
    val systemPrompt = MutableLiveData<String>("你是一个万能的搜索引擎，无论接下来输入什么内容，请生成最相关的结果。内容是：")
    val freeCountHint = MutableLiveData("0")
    /**
     * Stays at 1 until the stored count is read in the background by updateGenerateHint.
     */
    val freeCount = MutableLiveData(1)

    /**
     * updateGenerateHint must only touch fields declared above this block, because isTyping and
     * canSubmit are still unset while it runs.
     */
    init {
        updateGenerateHint()
    }

    // 是否正在打字
    val isTyping = MutableLiveData<Boolean>(false)

    // 是否可以提交
    val canSubmit = MutableLiveData<Boolean>(false)

    fun sendMessage(inputText: String) {

        // Submitting stays off until the stream finishes or fails.
        canSubmit.value = false
        this.inputText.value = inputText
        // The answer is reset to four spaces, and streamed chunks are appended after them.
        this.answerText.value = "    "

        // 启动协程
        val job = scope.launch(Dispatchers.Main) {
            var builder = StringBuilder()
            var index = 0
            while (true) {
                index += 1
                run {
                    builder.clear()
                    // index % 4 cycles through 1, 2, 3 and 0 dots, so index 5 shows one dot and
                    // index 8 shows none.
                    val count = index % 4
                    for (i in 0 until count) {
                        builder.append(".")
                    }
                    typingDots.value = builder.toString()
                    isTyping.value = true
                }
                delay(500)
            }
        }

        scope.launch {
            val messages: MutableList<PAIMessage> = LinkedList<PAIMessage>()
            messages.add(PAIMessage.Builder().role(PAIRole.System).content("").build())
            messages.add(PAIMessage.Builder().role(PAIRole.System).content("使用中文回答").build())
            // titleText starts as an empty string, so this !! only throws if something sets it to
            // null.
            messages.add(PAIMessage.Builder().role(PAIRole.User).content(titleText.value!!).build())
            messages.add(
                PAIMessage.Builder().role(PAIRole.User).content(systemPrompt.value + inputText)
                    .build()
            )

            // Streaming makes onEvent fire once for each chunk, not once for the whole answer.
            val config = PAIChatConfig.Builder().stream(true).build()
            val model = PAIUnlockModel.Builder("free").mediaConsumeId("").build()
            val req = PAIChatCompletionsReq.Builder().messages(messages).config(config).build()
            PAISdk.service()
                .chatCompletions(model, req, object : IPAIService.IPAIChatCompletionsCallback {
                    override fun onEvent(model: PAIChatCompletionsModel, others: PAIOthers?) {
                        // Only the first choice is used, and a chunk with no choices adds nothing.
                        model.choices?.getOrNull(0)?.let {
                            answerText.value = answerText.value!! + it.message.content
                        }
                        // hasMore being false marks the last chunk, so only then does the page
                        // settle and the answer get saved.
                        if (!model.hasMore) {
                            com.bytedance.sdk.commonsdk.biz.proguard.logtags.AppLogger.log("接口请求成功: ${answerText.value}")
                            job.cancel()
                            typingDots.value = ""
                            isTyping.value = false
                            canSubmit.value = true
                            // The record stores the submitted input and the whole built-up answer,
                            // including its four leading spaces.
                            HistoryDataBean(
                                timestamp = Date().time,
                                this@HomeAiSearchViewModel.inputText.value!!,
                                answerText.value!!
                            )
                                .save()
                            // Only a counted (non-VIP, not shielded) answer spends a free use.
                            if (!com.bytedance.sdk.commonsdk.biz.proguard.z4.a_2.c() && !p.O(app) && freeCount.value!! > 0) {
                                val editor = com.bytedance.sdk.commonsdk.biz.proguard.appstate.CommonSdkHolder.context.getSharedPreferences(
                                    "file", Application.MODE_PRIVATE
                                ).edit()
                                editor.apply()
                                // Writes the current count minus one, so 3 becomes 2, and the
                                // following updateGenerateHint reads the new value back into
                                // freeCount and the hint.
                                editor.putInt("freeCount", freeCount.value!! - 1).apply()
                                updateGenerateHint()
                            }
                        }
                    }

                    // A failure throws away any partly streamed text, saves no history and spends
                    // no free use.
                    override fun onFailure(error: PAIError) {
                        com.bytedance.sdk.commonsdk.biz.proguard.logtags.AppLogger.log("$error")
                        job.cancel()
                        typingDots.value = ""
                        isTyping.value = false
                        canSubmit.value = true
                        answerText.value = ""
                    }
                })
        }
    }

    /**
     * The two checks run in order: the first clears the hint, the second shows unlimited text, and
     * only when both fail is the stored count read through execute.
     */
    fun updateGenerateHint() {
        if (com.bytedance.sdk.commonsdk.biz.proguard.z4.a_2.c()) {
            freeCountHint.value = ""
            return
        }
        if (p.O(app)) {
            freeCountHint.value = "确认生成(会员不限次数)"
            return
        }
        execute {
            com.bytedance.sdk.commonsdk.biz.proguard.appstate.CommonSdkHolder.context.getSharedPreferences(
                "file", Application.MODE_PRIVATE
            ).run {
                edit().apply()
                // A missing key gives MyApplication.maxFreeCount, so a first run shows the full
                // allowance, such as 5/5 if that value were 5.
                getInt("freeCount", MyApplication.maxFreeCount)
            }
        }.onSuccess {
            freeCountHint.value = "确认生成(免费次数:$it/${MyApplication.maxFreeCount})"
            freeCount.value = it
        }.onError {
            com.bytedance.sdk.commonsdk.biz.proguard.logtags.AppLogger.log("requestToolDetail error: ${it.stackTraceToString()}")
        }
    }

    // The names the page's binding and its keyboard listener use.
    val remainingCount get() = freeCount
    val keyboardVisible = MutableLiveData(false)

    /**
     * Only refreshes the hint and count, and sends nothing.
     */
    fun prepareSearch() = updateGenerateHint()
}
