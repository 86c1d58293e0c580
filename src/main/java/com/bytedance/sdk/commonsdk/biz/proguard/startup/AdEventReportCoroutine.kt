/*
 * Reports the ad event without any conversion setup or flag check, and passes op on unchanged.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.startup

import com.welsalia.common.data.bean.StoreAdvertisingEventOp

/**
 * 仅上报广告事件。
 */
class AdEventReportCoroutine {
    suspend operator fun invoke(op: StoreAdvertisingEventOp?) {
        AhzyAccountManager.uploadAdUpEvent(op)
    }
}
