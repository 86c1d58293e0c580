package com.bytedance.sdk.commonsdk.biz.proguard.kg

/**
 * Failure handler used by the fragment extension, so a failed show is ignored.
 */
internal object NoopFailureCallback : () -> Unit {
    override fun invoke() {}
}
