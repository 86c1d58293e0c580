/*
 * Cycles the view model's loadingText through one, two, three and then zero dots, changing every
 * 500 ms.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.aishow

import com.dalvedor.miaisearch.module.home_page.show.AiShowViewModel

import kotlinx.coroutines.delay

suspend fun animateLoadingDots(viewModel: AiShowViewModel) {
    var dotCount = 0
    val dots = StringBuilder()

    // The loop has no exit and runs until the coroutine is cancelled, which the delay call
    // notices.
    while (true) {
        dotCount++
        dots.clear()
        for (i in 0 until (dotCount % 4)) {
            dots.append(".")
        }
        viewModel.loadingText.value = dots.toString()
        delay(500)
    }
}
