package com.bytedance.sdk.commonsdk.biz.proguard.api

import com.welsalia.base.util.CodesUtils

/** How ids travel to the back end. */
object Encoders {
    /** The device number as the back end takes it: Base64, as the sign-in sends it. */
    object DeviceNumEncoder {
        fun encode(deviceNum: String): String = CodesUtils.encode(deviceNum)
    }
}
