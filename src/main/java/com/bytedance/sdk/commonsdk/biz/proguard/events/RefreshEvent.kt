package com.bytedance.sdk.commonsdk.biz.proguard.events

/** Posted on the event bus when a list's data changed and the list should load again. */
class RefreshEvent(val type: Int)
