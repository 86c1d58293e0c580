/*
 * Loops forever, every half second setting typingDots to zero, one, two or three dots in turn and
 * turning typing on; only cancellation ends it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.aishow

import com.dalvedor.miaisearch.module.home_page.show.AiToolViewModel
import kotlinx.coroutines.delay

internal suspend fun animateThinkingDots(viewModel: AiToolViewModel) {
    var count = 0
    val builder = StringBuilder()

    while (true) {
        count++
        builder.clear()
        repeat(count % 4) { builder.append(".") }
        viewModel.typingDots.value = "$builder"
        viewModel.isTyping.value = true
        delay(500)
    }
}
