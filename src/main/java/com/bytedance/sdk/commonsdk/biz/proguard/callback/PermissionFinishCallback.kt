/*
 * Wraps an InvisibleFragment in a no-argument function value, like the other posted actions.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback

import com.permissionx.guolindev.request.InvisibleFragment

internal class PermissionFinishCallback(private val fragment: InvisibleFragment): () -> Unit {
    override fun invoke() {
        fragment.javaClass
    }
}
