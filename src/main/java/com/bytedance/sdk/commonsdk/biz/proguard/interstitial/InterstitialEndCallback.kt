package com.bytedance.sdk.commonsdk.biz.proguard.interstitial

/** The end of an interstitial: shown, or not shown and [failAction] runs if given, else [successAction]. */
class InterstitialEndCallback(private val failAction: (() -> Unit)?, private val successAction: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(shown: Boolean) {
        if (shown || failAction == null) successAction() else failAction.invoke()
    }
}
