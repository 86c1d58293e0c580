/*
 * Subclass of GenericTypeHolder that fixes its type parameter to String.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.vip;

import com.bytedance.sdk.commonsdk.biz.proguard.typeref.GenericTypeHolder;

public final class StringResult extends GenericTypeHolder<String> {
}
