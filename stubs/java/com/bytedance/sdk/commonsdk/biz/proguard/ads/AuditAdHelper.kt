// Stand-in for the ad SDKs' review-period ad request: the ad stand-ins have no ads, so nothing is requested.
package com.bytedance.sdk.commonsdk.biz.proguard.ads

import com.bytedance.sdk.commonsdk.biz.proguard.logtags.AppLogger

object AuditAdHelper {
    suspend fun requestAuditAd() {
        AppLogger.info("audit ad: no ad network here")
    }
}
