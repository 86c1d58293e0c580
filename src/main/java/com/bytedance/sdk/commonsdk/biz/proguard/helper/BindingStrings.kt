package com.bytedance.sdk.commonsdk.biz.proguard.helper

/** String joining of the generated bindings. */
object BindingStrings {
    @JvmStatic
    fun concat(prefix: String?, value: Any?): String = prefix + value
}
