/*
 * Failure callback passed by both ad extensions; invoking it does nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.kg

internal object NoopFailAction : () -> Unit {
    override fun invoke() {}
}
