package com.bytedance.sdk.commonsdk.biz.proguard.common

/** Holds one object for a listener that needs it later. */
class ObjectHolder(@JvmField val value: Any?)
