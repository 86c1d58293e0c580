/*
 * Receives global ad callbacks and logs shown and no-fill events. For each shown ad that carries
 * info, it also launches an income upload.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.startup

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.bytedance.sdk.commonsdk.biz.proguard.logtags.AppLogger
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.welsalia.topon.TopOnGlobalCallBack

/** The app's global ad callback: logs each ad event and reports a shown ad's income. */
class TopOnGlobalCallBackImpl(private val app: BaseAppInitializer) : TopOnGlobalCallBack {
    override fun onAdShow(adType: TopOnGlobalCallBack.AdType, info: ATAdInfo?) {
        AppLogger.info("ad shown: $adType $info")
        // A null info skips the upload. GlobalScope keeps the upload running whatever happens to
        // any screen's lifecycle.
        info?.let { GlobalScope.launch { AdIncomeUpload(it, adType)() } }
    }

    override fun onNoAdError(adType: TopOnGlobalCallBack.AdType, error: AdError?) {
        AppLogger.info("no ad: $adType ${error?.fullErrorInfo}")
    }
}
