package com.bytedance.sdk.commonsdk.biz.proguard.startup

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.welsalia.topon.TopOnGlobalCallBack.AdType

/** Ad events by ad type, as the ad listeners hand them on. */
interface AdEventListener {
    fun onAdSourceLoadFilled(adType: AdType, info: ATAdInfo?) {}
    fun onAdShow(adType: AdType, info: ATAdInfo?) {}
    fun onAdClick(adType: AdType, info: ATAdInfo?) {}
    fun onAdDismiss(adType: AdType, info: ATAdInfo?) {}
    fun onNoAdError(adType: AdType, error: AdError?) {}
}
