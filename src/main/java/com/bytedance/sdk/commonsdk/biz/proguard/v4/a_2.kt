package com.bytedance.sdk.commonsdk.biz.proguard.v4

/** The Mine page's name for the login result callback. */
typealias a_2 = com.bytedance.sdk.commonsdk.biz.proguard.login.FragmentResultCallback
