package com.bytedance.sdk.commonsdk.biz.proguard.event

/** Posted on the event bus when the current home tab is tapped again. */
data class TabReselectedEvent(val index: Int)
