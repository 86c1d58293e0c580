package com.bytedance.sdk.commonsdk.biz.proguard.ki

/** The request settings kept for the SDK's events: a [Config], none by default. */
class RequestConfig(val config: Config?)
