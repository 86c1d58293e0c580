package com.bytedance.sdk.commonsdk.biz.proguard.statistics

/** Sees an uncaught exception first; true when it has handled it. */
typealias ExceptionFilter = (Thread, Throwable) -> Boolean
