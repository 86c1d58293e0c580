/*
 * Uploads a batch of statistics entities with the app's channel name and prepares each entity
 * first. Any failure, including a missing API binding, is caught and dropped.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.startup

import com.welsalia.common.net.AhzyApi
import com.welsalia.statistics.db.entity.StatisticsEntity
import org.koin.java.KoinJavaComponent
import com.bytedance.sdk.commonsdk.biz.proguard.statistics.StatisticsCacheHelper

class StatisticsListUpload(
    private val statisticsEntityList: MutableList<StatisticsEntity>,
    private val application: BaseAppInitializer
) {
    suspend fun upload() {
        runCatching {
            val ahzyApi = KoinJavaComponent.get(AhzyApi::class.java)
            // Every entity is prepared before one report call sends the whole list.
            statisticsEntityList.forEach {
                StatisticsCacheHelper.prepareForUpload(it)
            }
            ahzyApi.reportStatistics(statisticsEntityList, AhzyAccountManager.getChannelName(application))
        }
    }
}
