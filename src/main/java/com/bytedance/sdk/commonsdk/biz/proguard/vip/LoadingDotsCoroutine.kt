/*
 * Animates the VIP fragment's querying hint by rewriting its queryingText value every 800 ms,
 * starting only after a first delay.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.vip

import androidx.viewbinding.ViewBinding
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import kotlinx.coroutines.delay

class LoadingDotsCoroutine(val fragment: AhzyVipFragment<ViewBinding, AhzyVipViewModel>) {
    // Refreshes the query tip every 800 ms until cancelled
    suspend fun invoke() {
        var tick = 0
        delay(800)
        while (true) {
            // tick % 6 gives 0 to 5 dots, so tick 7 shows one dot; the loop ends only when
            // cancellation interrupts a delay.
            fragment.queryingText.value = "正在查询" + ".".repeat(tick++ % 6)
            delay(800)
        }
    }
}
