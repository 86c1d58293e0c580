/*
 * Supplies a shared no-argument action that does nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dg

object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
