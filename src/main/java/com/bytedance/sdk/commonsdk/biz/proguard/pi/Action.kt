package com.bytedance.sdk.commonsdk.biz.proguard.pi

/** An action that a runnable invokes later. */
typealias Action = () -> Unit
