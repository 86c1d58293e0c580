package com.bytedance.sdk.commonsdk.biz.proguard.callback

import com.permissionx.guolindev.request.InvisibleFragment

/**
 * LoginResultCallback builds this for kind 0 results and passes it to InvisibleFragment.postOnMainThread.
 */
internal class PermissionForwardCallback(private val fragment: InvisibleFragment): () -> Unit {
    override fun invoke() {
        fragment.javaClass
    }
}
