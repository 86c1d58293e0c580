// Stand-in for the TopOn SDK's interstitial ad: with no ad network, every load ends in onInterstitialAdLoadFail.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

/**
 * isAdReady always returns false and show does nothing in this stub, unlike the TopOn SDK, which
 * shows a loaded ad.
 */
public class ATInterstitial {
    private final String placementId;
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        AdError noFill = new AdError("4001", "no ad for placement " + placementId);
        new Handler(Looper.getMainLooper()).post(() -> listener.onInterstitialAdLoadFail(noFill));
    }

    public boolean isAdReady() {
        return false;
    }

    public void show(Activity activity) {
    }
}
