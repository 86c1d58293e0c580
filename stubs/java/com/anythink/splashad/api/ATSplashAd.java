// Stand-in for the TopOn SDK's splash ad: with no ad network, every load ends in onNoAdError.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.AdError;

public class ATSplashAd {
    private final String placementId;
    private final ATSplashAdListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    /**
     * Ignores the timeout, which the TopOn SDK uses to limit ad fetching.
     */
    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int fetchAdTimeout) {
        this(context, placementId, listener);
    }

    /**
     * The listener is dropped here, unlike the TopOn SDK.
     */
    public void setAdSourceStatusListener(ATAdSourceStatusListener statusListener) {
    }

    public void loadAd() {
        AdError noFill = new AdError("4001", "no ad for placement " + placementId);
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAdError(noFill));
    }

    public boolean isAdReady() {
        return false;
    }

    public void show(Activity activity, ViewGroup container) {
    }

    public void show(Activity activity, ViewGroup container, ATSplashSkipInfo skipInfo) {
    }
}
