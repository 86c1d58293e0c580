package com.bytedance.sdk.commonsdk.biz.proguard.startup

import com.welsalia.common.net.AhzyApi
import com.welsalia.statistics.db.entity.StatisticsEntity
import org.koin.java.KoinJavaComponent
import com.bytedance.sdk.commonsdk.biz.proguard.statistics.StatisticsCacheHelper

class StatisticsListUpload(
    private val statisticsEntityList: MutableList<StatisticsEntity>,
    private val ahzyApplication: BaseAppInitializer
) {
    suspend fun upload() {
        // Failures are swallowed, so the caller gets no signal when the report fails.
        runCatching {
            val mainService = KoinJavaComponent.get(AhzyApi::class.java)
            // Every entity is prepared before the whole list is sent in one request.
            statisticsEntityList.forEach {
                StatisticsCacheHelper.prepareForUpload(it)
            }
            mainService.reportStatistics(statisticsEntityList, AhzyAccountManager.getChannelName(ahzyApplication))
        }
    }
}
