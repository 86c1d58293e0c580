package com.bytedance.sdk.commonsdk.biz.proguard.sdkcore

import retrofit2.Retrofit

/** The maker's network core: the Retrofit its generic requests go through. */
class CoreFactory(val retrofit: Retrofit)
