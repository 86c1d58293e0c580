package com.bytedance.sdk.commonsdk.biz.proguard.kg

/**
 * Default success action for the activity extension; invoking it does nothing.
 */
internal object NoopSuccessAction : () -> Unit {
    override fun invoke() {}
}
