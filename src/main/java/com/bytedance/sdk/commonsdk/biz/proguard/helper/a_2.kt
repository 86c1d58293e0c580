package com.bytedance.sdk.commonsdk.biz.proguard.helper

/** String joining of the generated bindings. */
object a_2 {
    @JvmStatic
    fun e(prefix: String?, value: Any?): String = prefix + value
}
