/*
 * Loads an interstitial for a placement and shows it as soon as it loads, racing the load against
 * a timeout posted on the main looper. The shared ended flag lets the first of load, load failure
 * or timeout act, and the later ones return at once. A failure reports no-ad to the global
 * listener and ends with false. A timeout calls onTimeout. A shown ad reports its show, and its
 * close reports dismiss and ends with true.
 */
package com.welsalia.topon.module.interstitial

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener
import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdCallbacks
import com.welsalia.topon.TopOnGlobalCallBack.AdType

/** TopOn's interstitial: load, show when loaded, and hand the end on; no load within the time runs [onTimeout]. */
object InterstitialAdLoader {
    fun loadAndShow(
        activity: FragmentActivity,
        placementId: String,
        timeoutMs: Long,
        onTimeout: () -> Unit,
        onEnd: (Boolean) -> Unit,
    ) {
        val handler = Handler(Looper.getMainLooper())
        var ended = false
        val timeout = Runnable {
            if (!ended) {
                ended = true
                onTimeout()
            }
        }
        val ad = ATInterstitial(activity, placementId)
        ad.setAdListener(object : ATInterstitialListener {
            override fun onInterstitialAdLoaded() {
                if (ended) return
                ended = true
                handler.removeCallbacks(timeout)
                ad.show(activity)
            }

            override fun onInterstitialAdLoadFail(error: AdError?) {
                if (ended) return
                ended = true
                handler.removeCallbacks(timeout)
                AdCallbacks.eventListener?.onNoAdError(AdType.INTERSTITIAL, error)
                onEnd(false)
            }

            override fun onInterstitialAdShow(info: ATAdInfo?) {
                AdCallbacks.eventListener?.onAdShow(AdType.INTERSTITIAL, info)
            }

            override fun onInterstitialAdClose(info: ATAdInfo?) {
                AdCallbacks.eventListener?.onAdDismiss(AdType.INTERSTITIAL, info)
                onEnd(true)
            }
        })
        // The timer is posted before load(), so a load that reports right away still finds it to
        // remove.
        handler.postDelayed(timeout, timeoutMs)
        ad.load()
    }
}
