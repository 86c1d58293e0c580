package com.bytedance.sdk.commonsdk.biz.proguard.startup

/** The end of one advertising upload: (sent, the track id the back end gave or null). */
typealias StoreAdvertisingCallback = (Boolean, Any?) -> Unit
