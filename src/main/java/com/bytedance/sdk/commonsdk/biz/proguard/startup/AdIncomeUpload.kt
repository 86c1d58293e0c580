/*
 * Reports one ad impression, tagged with the ad type name, to the account manager when invoked,
 * logging any failure instead of raising it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.startup

import com.welsalia.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo
import com.bytedance.sdk.commonsdk.biz.proguard.logtags.AppLogger

internal class AdIncomeUpload(private val info: ATAdInfo, private val adType: TopOnGlobalCallBack.AdType) {
    suspend operator fun invoke() {
        // Catching Throwable keeps errors as well as exceptions from reaching the caller.
        try {
            AhzyAccountManager.uploadAdImpression(info, adType.name)
        } catch (e: Throwable) {
            AppLogger.error(e, "storeAdvertisingCollectAdIncome error")
        }
    }
}
