/*
 * Saves the resume state of the statistics uploader's upload call. It resumes by calling
 * uploadStatistics again with itself, passing null as the first argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bytedance.sdk.commonsdk.biz.proguard.startup

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class UploadStatisticsContinuation(private val statisticsUploader: StatisticsUploader, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    @JvmField
    var label: Int = 0

    @JvmField
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the sign bit and keeps the step bits, so label 2 becomes 0x80000002.
        this.label = this.label or Integer.MIN_VALUE
        return this.statisticsUploader.uploadStatistics(null, this)
    }
}
