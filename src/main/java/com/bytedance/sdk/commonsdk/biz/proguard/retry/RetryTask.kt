package com.bytedance.sdk.commonsdk.biz.proguard.retry

import kotlinx.coroutines.delay

/** Sends the stored reports again every [interval] ms, for the life of the process. */
class RetryTask(private val interval: Long) {
    suspend operator fun invoke() {
        while (true) {
            delay(interval)
            StoreAdvertisingReporter.retry()
        }
    }
}
