/*
 * Forwards values to the callback, and null becomes an empty string.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.vip

class StringCallbackCoroutine(private val callback: (String) -> Unit) {
    fun emit(value: String?) = callback(value.orEmpty())
}
