/*
 * Probes the classpath for two payment SDKs by trying to load one known class from each, then
 * reports the result. detectSdks checks Alipay before WeChat, so the returned list keeps that
 * order. Observers registered through addObserver are told only when at least one SDK is present,
 * and each gets its own event carrying the same extra-info map.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.iapdetect

import android.text.TextUtils
import com.bytedance.sdk.commonsdk.api.detector_api.IAPSdkEvent
import com.bytedance.sdk.commonsdk.api.detector_api.IIAPObserver

/**
 * Checks which payment SDKs (Alipay, WeChat) are on the classpath and reports them to the observers.
 */
class IapSdkDetector {

    companion object

    /**
     * Observers are notified in registration order, and duplicates are kept, so an observer added
     * twice is told twice.
     */
    private val observers = mutableListOf<IIAPObserver>()

    fun addObserver(observer: IIAPObserver) {
        observers.add(observer)
    }

    private fun hasWxSdk(): Boolean {
        // Any exception other than ClassNotFoundException, which classExists already handles, is
        // swallowed here and counted as absent.
        return try {
            classExists("com.tencent.mm.opensdk.openapi.WXAPIFactory")
        } catch (e: Exception) {
            false
        }
    }

    private fun hasAlipaySdk(): Boolean {
        return try {
            classExists("com.alipay.sdk.app.OpenAuthTask")
        } catch (e: Exception) {
            false
        }
    }

    fun detectSdks(): List<IAPSdkEvent.IAPSdk> {
        val sdkList = mutableListOf<IAPSdkEvent.IAPSdk>()
        // 2001: SDK found, 2002: SDK not found
        val alipaySdkCode = if (hasAlipaySdk()) {
            sdkList.add(IAPSdkEvent.IAPSdk.IAP_SDK_ALIPAY)
            2001
        } else {
            2002
        }

        val wxSdkCode = if (hasWxSdk()) {
            sdkList.add(IAPSdkEvent.IAPSdk.IAP_SDK_WX)
            2001
        } else {
            2002
        }

        val extraInfo = mapOf("sdk_list" to sdkList)

        // Example: Alipay present and WeChat absent give codes 2001 and 2002 and the list
        // [IAP_SDK_ALIPAY], and each observer gets one 2001 event. With both absent, no observer
        // is called and an empty list is returned.
        if (2001 == alipaySdkCode || 2001 == wxSdkCode) {
            for (observer in observers) {
                val item = IAPSdkEvent(2001, extraInfo)
                observer.onIAPSdkDetectedEvent(item)
            }
        }

        return sdkList
    }

    private fun classExists(qualifiedClassName: String): Boolean {
        // Callers in this class pass only fixed, non-empty names, so this guard covers other
        // inputs.
        if (TextUtils.isEmpty(qualifiedClassName)) {
            return false
        }

        return try {
            // Class.forName(String) initializes a class it finds, so the class's static
            // initializers run as a side effect of the probe.
            Class.forName(qualifiedClassName)
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }
}
