/*
 * Sets up the TopOn ad SDK and its Toutiao, Baidu, Tencent and Kuaishou adapter settings, then
 * runs the given callback. Adapter controllers and configs are set before ATSDK.init is called. A
 * shielded device skips all setup but still gets the callback, while an empty TopOn key throws
 * before the callback can run.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.startup

import com.welsalia.common.data.bean.TopOnAccount
import com.anythink.core.api.ATSDK
import com.anythink.network.baidu.BaiduATInitManager
import com.anythink.network.ks.KSATInitManager
import com.anythink.network.toutiao.TTATInitManager
import com.baidu.mobads.sdk.api.BDAdConfig
import com.bytedance.sdk.commonsdk.biz.proguard.appstore.AdStatusGate
import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdCallbacks
import com.qq.e.comm.managers.setting.GlobalSetting

import java.util.HashMap

/**
 * Initialize TopOn and its ad network adapters (Toutiao, Kuaishou, Baidu, Tencent)
 * unless the device is shielded, then run the callback
 */
internal suspend fun initTopOn(
    context: BaseAppInitializer,
    umengChannel: String?,
    adOptionLoadedCallback: suspend () -> Unit,
) {
    if (AdStatusGate.isDeviceShielded()) {
        adOptionLoadedCallback()
        return
    }

    val topOnAccount = TopOnAccount.ERMA
    if (topOnAccount.topOnKey.isEmpty()) {
        // This exception propagates to the caller, so adOptionLoadedCallback does not run on this
        // path.
        throw IllegalArgumentException("TopOn appKey or appId is empty")
    }

    TTATInitManager.getInstance().setTtCustomController(TopOnTTCustom())

    val config = BDAdConfig.Builder()
        .putExtraParam("pk_change_rc", "false")
        .putExtraParam("mi_market_rc", "false")
    BaiduATInitManager.getInstance().setBDAdConfigBuilder(config)

    val convOptimizeInfo = HashMap<String, Boolean>()
    convOptimizeInfo["hieib"] = false
    GlobalSetting.setConvOptimizeInfo(convOptimizeInfo)

    KSATInitManager.getInstance().setKSATCustomController(TopOnKSCustom())

    ATSDK.init(context, "YOUR_TOPON_APP_ID", topOnAccount.topOnKey)
    AdCallbacks.subChannel = null
    // A null channel leaves TopOn's channel unset.
    if (umengChannel != null) ATSDK.setChannel(umengChannel)
    AdCallbacks.subChannel?.let { ATSDK.setSubChannel(it) }
    // The global callback is installed only after init and is built with the context.
    AdCallbacks.topOnGlobalCallBack = TopOnGlobalCallBackImpl(context)

    adOptionLoadedCallback()
}
