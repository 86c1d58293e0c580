/*
 * Shows an interstitial from a fragment or activity, passing InterstitialShower a fixed placement
 * id, the adSwitcher value, a no-op failure callback and a success callback that defaults to
 * no-op.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.kg

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.commonsdk.biz.proguard.interstitial.InterstitialShower

/**
 * requireActivity() throws if the fragment is not attached to an activity.
 */
fun Fragment.showAdSwitcherFromFragment(adSwitcher: String, successAction: () -> Unit = NoopSuccessAction) {
    InterstitialShower.showInterstitial(
        requireActivity(),
        "YOUR_PLACEMENT_ID", adSwitcher, NoopFailAction, successAction
    )
}
fun FragmentActivity.showAdSwitcherFromActivity(adSwitcher: String, successAction: () -> Unit = NoopSuccessAction) {
    InterstitialShower.showInterstitial(
        this,
        "YOUR_PLACEMENT_ID", adSwitcher, NoopFailAction, successAction
    )
}
