package com.bytedance.sdk.commonsdk.biz.proguard.event

/** A backend call that answered with an error; the exception dialog shows its message. */
data class ResponseExceptionEvent(val message: String)
