package com.welsalia.topon

import com.bytedance.sdk.commonsdk.biz.proguard.startup.AdEventListener

/** Receives the events of every TopOn ad the app shows. */
interface TopOnGlobalCallBack : AdEventListener {
    enum class AdType { SPLASH, INTERSTITIAL, REWARD, BANNER, NATIVE }
}
