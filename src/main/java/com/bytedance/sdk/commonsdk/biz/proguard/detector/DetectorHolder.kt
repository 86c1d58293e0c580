/*
 * Keeps one detector service made by init and forwards IAP SDK detection to it; getIapSdks returns
 * null until init has run, and calling init again replaces the service.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.detector

import android.content.Context
import com.bytedance.sdk.commonsdk.api.detector_api.IAPSdkEvent
import com.bytedance.sdk.commonsdk.api.detector_api.IPangrowthDetectorService
import com.bytedance.sdk.commonsdk.api.detector_api.InitConfig
import com.bytedance.sdk.commonsdk.api.detector_api.PangrowthDetectorSDK

object DetectorHolder {

    private var service: IPangrowthDetectorService? = null

    fun init(context: Context, siteId: String, bizName: String) {
        service = PangrowthDetectorSDK.newInstance()
        service?.init(InitConfig(context, siteId, bizName)) //init
    }

    fun getIapSdks(): List<IAPSdkEvent.IAPSdk>? {
        return service?.detectIAPSdk()
    }
}
