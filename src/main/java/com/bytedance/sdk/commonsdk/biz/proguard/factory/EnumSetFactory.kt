package com.bytedance.sdk.commonsdk.biz.proguard.factory

import com.google.gson.internal.ObjectConstructor

/**
 * Gson's object constructor, the shared supertype of the merged classes that build objects for
 * Gson (construct()).
 */
typealias EnumSetFactory = ObjectConstructor<Any?>
