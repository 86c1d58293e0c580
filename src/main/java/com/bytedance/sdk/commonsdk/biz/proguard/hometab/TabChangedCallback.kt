package com.bytedance.sdk.commonsdk.biz.proguard.hometab

/** Told after the home page's tab has changed. */
interface TabChangedCallback {
    fun onTabChanged(tabId: String?)
}
