package com.bytedance.sdk.commonsdk.biz.proguard.interstitial

import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.commonsdk.biz.proguard.appstore.AdStatusGate

object InterstitialShower {
    fun showInterstitial(
        activity: FragmentActivity,
        placementId: String,
        operation: String?,
        failAction: (() -> Unit)?,
        successAction: () -> Unit
    ) {
        // With an operation key that AdStatusGate reports disabled, the ad is skipped and
        // successAction runs at once. A null operation never skips.
        if (operation != null && !AdStatusGate.isOperationEnabled(operation)) {
            successAction()
            return
        }
        // Loading waits up to 5000 ms. The onTimeout handler runs exactly one of failAction or
        // successAction.
        com.welsalia.topon.module.interstitial.InterstitialAdLoader.loadAndShow(
            activity = activity,
            placementId = placementId,
            timeoutMs = 5000L,
            onTimeout = {
                // The fail action runs if given, otherwise the success action
                failAction?.invoke() ?: successAction()
            },
            onEnd = InterstitialEndCallback(null, successAction)
        )
    }
}
