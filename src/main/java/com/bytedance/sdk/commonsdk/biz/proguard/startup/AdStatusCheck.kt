package com.bytedance.sdk.commonsdk.biz.proguard.startup

import com.bytedance.sdk.commonsdk.biz.proguard.appstore.AdStatusGate

/**
 * After ad option info loaded, decide next ad status step
 */
internal suspend fun checkAdStatusAndRequest() {
    if (AdStatusGate.isUserTrackIdUnset()) {
        AhzyAccountManager.uploadUserActive()
    } else {
        // A stored value of zero means no second track ID, so null is passed instead.
        val trackId2 =
            if (AdStatusGate.getUserTrackId2() == 0L) null else AdStatusGate.getUserTrackId2()
        AhzyAccountManager.requestStoreAdInfo(trackId2)
    }
}
