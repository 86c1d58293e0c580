/*
 * Sets up ad conversion once, then reports the ad event on every call. The setup runs only when
 * AhzyAccountManager.adService is set and the stored flag is still false. The flag is written only
 * after AdsInitializer.init returns without throwing, so a failed attempt is tried again on the
 * next invoke.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.startup

import android.app.Application

import com.welsalia.common.data.bean.StoreAdvertisingEventOp
import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdsInitializer
import org.koin.java.KoinJavaComponent
import com.bytedance.sdk.commonsdk.biz.proguard.logtags.AppLogger
import com.bytedance.sdk.commonsdk.biz.proguard.prefs.SharedPrefsHelper

/**
 * 广告转化激活（成功后只执行一次），之后上报广告事件；激活失败只打日志，不影响上报。
 */
class AdConvertInitCoroutine {
    suspend operator fun invoke(op: StoreAdvertisingEventOp?) {
        if (AhzyAccountManager.adService != null) {
            // The cast requires the Application bound in Koin to be a BaseAppInitializer; any
            // other type throws here, before the event is reported.
            val app = KoinJavaComponent.get(Application::class.java) as BaseAppInitializer
            if (!SharedPrefsHelper.getBoolean(app, "bdAdsAppConvertInit", false)) {
                runCatching {
                    // With no current activity the block fails, so the flag waits for a run that inits.
                    app.activityCallbacks.currentActivity!!.let { AdsInitializer.init(it, it) }
                }.onSuccess {
                    SharedPrefsHelper.putBoolean(app, "bdAdsAppConvertInit", true)
                    AppLogger.info("bdAdsAppConvertInit success")
                }.onFailure {
                    AppLogger.error("bytedanceAdsAppConvertInit fail: ${it.stackTraceToString()}")
                }
            }
        }
        // Reached after the setup is skipped, succeeds or fails, and passes op on even when it is
        // null.
        AhzyAccountManager.uploadAdUpEvent(op)
    }
}
