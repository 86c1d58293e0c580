/*
 * Replays a stored income report. The JSON string is decoded into a StoreAdvertisingAdIncome with
 * the Moshi instance taken from Koin, then passed to manager.collectAdIncome with the flag true,
 * and its Boolean is returned. JSON that decodes to null throws at !!.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.advertising

import com.welsalia.common.data.bean.StoreAdvertisingAdIncome
import org.koin.java.KoinJavaComponent
import com.bytedance.sdk.commonsdk.biz.proguard.retry.StoreAdvertisingReporter
import com.squareup.moshi.Moshi

class IncomeReportHandler(private val manager: StoreAdvertisingManager) : StoreAdvertisingReporter.ReportHandler {
    override suspend fun handleReport(report: String?): Boolean {
        // 将上报的收益JSON解析为StoreAdvertisingAdIncome对象，并交给管理器处理
        val moshi = KoinJavaComponent.inject(Moshi::class.java).value
        val adapter = moshi.adapter(StoreAdvertisingAdIncome::class.java)
        val income = adapter.fromJson(report)
        return manager.collectAdIncome(income!!, true)
    }
}
