package com.bytedance.sdk.commonsdk.biz.proguard.startup

/** The application's start-up after consent: [b] runs the SDK and ad start once, then the block. */
interface c {
    fun b(block: () -> Unit)
}
