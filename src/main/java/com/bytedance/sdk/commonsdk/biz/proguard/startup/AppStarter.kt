package com.bytedance.sdk.commonsdk.biz.proguard.startup

/** The application's start-up after consent: [startAfterConsent] runs the SDK and ad start once, then the block. */
interface AppStarter {
    fun startAfterConsent(block: () -> Unit)
}
