package com.bytedance.sdk.commonsdk.biz.proguard.app

import android.app.Application

/** The maker's application base; the HTTP setup only checks for it. */
abstract class CommonApplication : Application()
