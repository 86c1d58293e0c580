/*
 * Receives per-ad-source status events from the AnyThink SDK for splash ads. Only a filled load is
 * acted on: it is forwarded, tagged with the splash ad type, to the shared event listener in
 * AdCallbacks. Every other event is ignored.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.splash;

import com.welsalia.topon.TopOnGlobalCallBack;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.AdError;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdCallbacks;
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AdEventListener;

import org.jetbrains.annotations.Nullable;

public final class AdSourceStatusListener implements ATAdSourceStatusListener {
    @Override
    public final void onAdSourceAttempt(@Nullable ATAdInfo adInfo) {
    }

    @Override
    public final void onAdSourceBiddingAttempt(@Nullable ATAdInfo adInfo) {
    }

    @Override
    public final void onAdSourceBiddingFail(@Nullable ATAdInfo adInfo, @Nullable AdError adError) {
    }

    @Override
    public final void onAdSourceBiddingFilled(@Nullable ATAdInfo adInfo) {
    }

    @Override
    public final void onAdSourceLoadFail(@Nullable ATAdInfo adInfo, @Nullable AdError adError) {
    }

    @Override
    public final void onAdSourceLoadFilled(@Nullable ATAdInfo adInfo) {
        // Reading the static field into a local means the null check and the call use the same
        // reference, even if the field is reassigned in between.
        AdEventListener eventListener = AdCallbacks.eventListener;
        if (eventListener != null) {
            eventListener.onAdSourceLoadFilled(TopOnGlobalCallBack.AdType.SPLASH, adInfo);
        }
    }
}
