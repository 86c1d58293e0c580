// Stand-in for ByteDance's ad-conversion SDK start (AppConvert): logs that it ran, sends nothing.
package com.bytedance.sdk.commonsdk.biz.proguard.ads

import android.app.Activity
import android.content.Context
import com.bytedance.sdk.commonsdk.biz.proguard.logtags.AppLogger

object AdsInitializer {
    fun init(context: Context, activity: Activity) {
        AppLogger.info("ads convert init on ${activity.javaClass.simpleName}")
    }
}
