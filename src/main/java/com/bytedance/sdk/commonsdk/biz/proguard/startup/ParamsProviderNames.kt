package com.bytedance.sdk.commonsdk.biz.proguard.startup

/** Other names the callers give to [ParamsProvider]. */
typealias AppVersionProvider = ParamsProvider
typealias IAhzyParamsProvider = ParamsProvider
typealias l1 = ParamsProvider
