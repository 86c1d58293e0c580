package com.bytedance.sdk.commonsdk.biz.proguard.kg

/**
 * Default success callback for the fragment extension; invoking it does nothing.
 */
internal object NoopSuccessCallback : () -> Unit {
    override fun invoke() {}
}
