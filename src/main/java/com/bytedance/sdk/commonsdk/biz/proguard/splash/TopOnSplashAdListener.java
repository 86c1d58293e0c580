/*
 * Wraps the AnyThink splash callbacks for one SplashAdLoader. Each event is logged and passed to
 * an optional delegate. Click, dismiss, show and no-ad events are also reported, tagged with the
 * splash ad type, to the shared AdCallbacks event listener. The loader supplies the container,
 * lifecycle owner, ad, activity, skip info and canShow flag. The loader is told through
 * finishLoading when a non-timed-out load or a no-ad error ends.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.splash;

import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.welsalia.topon.TopOnGlobalCallBack;
import com.welsalia.topon.module.splash.TopOnSplashAdActivity;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.anythink.splashad.api.ATSplashSkipInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdCallbacks;
import com.bytedance.sdk.commonsdk.biz.proguard.logtags.AppLogger;
import com.bytedance.sdk.commonsdk.biz.proguard.startup.AdEventListener;

import org.jetbrains.annotations.Nullable;

public final class TopOnSplashAdListener implements ATSplashAdListener {

    /**
     * The loader's fields are read without null checks, so it must be non-null.
     */
    public final SplashAdLoader owner;
    /**
     * The delegate is optional, and every forward checks it for null.
     */
    public final SplashAdListener delegate;

    public TopOnSplashAdListener(SplashAdLoader owner, SplashAdListener delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void onAdClick(@Nullable ATAdInfo adInfo) {
        AppLogger.log("onAdClick, adInfo: " + adInfo);
        if (delegate != null) {
            delegate.onAdClick(adInfo);
        }
        AdEventListener eventListener = AdCallbacks.eventListener;
        if (eventListener != null) {
            eventListener.onAdClick(TopOnGlobalCallBack.AdType.SPLASH, adInfo);
        }
    }

    @Override
    public final void onAdDismiss(@Nullable ATAdInfo adInfo, @Nullable ATSplashAdExtraInfo extraInfo) {
        AppLogger.log("onAdDismiss, adInfo: " + adInfo + ", extraInfo: " + extraInfo);
        // Removes the ad view from the loader's container before the delegate hears of the
        // dismissal.
        ViewGroup container = owner.container;
        if (container != null) {
            container.removeAllViews();
        }
        if (delegate != null) {
            delegate.onAdDismiss(adInfo, extraInfo);
        }
        AdEventListener eventListener = AdCallbacks.eventListener;
        if (eventListener != null) {
            eventListener.onAdDismiss(TopOnGlobalCallBack.AdType.SPLASH, adInfo);
        }
    }

    @Override
    public final void onAdLoadTimeout() {
        AppLogger.log("onAdLoadTimeout");
        if (delegate != null) {
            delegate.onAdLoadTimeout();
        }
    }

    @Override
    public final void onAdLoaded(boolean isTimeout) {
        AppLogger.log("onAdLoaded, isTimeout: " + isTimeout);
        // A timed-out load returns here, so finishLoading is not called on this path.
        if (isTimeout) {
            return;
        }
        // The ad is shown only while the host lifecycle is at least RESUMED. Otherwise the
        // delegate is sent a dismiss with null arguments instead of a load.
        boolean isResumed = owner.lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
        if (isResumed) {
            ATSplashAd splashAd = owner.splashAd;
            // If the ad is not ready or canShow is false, nothing is shown, but the delegate below
            // still gets onAdLoaded(false).
            if (splashAd.isAdReady() && owner.canShow) {
                TopOnSplashAdActivity activity = owner.activity;
                ATSplashSkipInfo skipInfo = owner.skipInfo;
                if (skipInfo != null) {
                    splashAd.show(activity, owner.container, skipInfo);
                } else {
                    // Without a skip view, show with the default one
                    splashAd.show(activity, owner.container);
                }
            }
            if (delegate != null) {
                delegate.onAdLoaded(false);
            }
        } else if (delegate != null) {
            delegate.onAdDismiss(null, null);
        }
        // Reached in both the resumed case and the not-resumed case.
        owner.finishLoading();
    }

    @Override
    public final void onAdShow(@Nullable ATAdInfo adInfo) {
        AppLogger.log("onAdShow, adInfo: " + adInfo);
        if (delegate != null) {
            delegate.onAdShow(adInfo);
        }
        AdEventListener eventListener = AdCallbacks.eventListener;
        if (eventListener != null) {
            eventListener.onAdShow(TopOnGlobalCallBack.AdType.SPLASH, adInfo);
        }
    }

    @Override
    public final void onNoAdError(@Nullable AdError adError) {
        AppLogger.log("onNoAdError, adError: " + (adError != null ? adError.getFullErrorInfo() : null));
        // Here finishLoading runs before the delegate and event listener are told, unlike
        // onAdLoaded, where it comes last.
        owner.finishLoading();
        if (delegate != null) {
            delegate.onNoAdError(adError);
        }
        AdEventListener eventListener = AdCallbacks.eventListener;
        if (eventListener != null) {
            eventListener.onNoAdError(TopOnGlobalCallBack.AdType.SPLASH, adError);
        }
    }
}
