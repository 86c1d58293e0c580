package com.bytedance.sdk.commonsdk.biz.proguard.kg

/**
 * Default success action of both extensions; invoking it does nothing.
 */
internal object NoopSuccessAction : () -> Unit {
    override fun invoke() {}
}
