package com.bytedance.sdk.commonsdk.biz.proguard.appstore

/** The gate's short names under this package too. */
typealias a_2 = com.bytedance.sdk.commonsdk.biz.proguard.z4.a_2
