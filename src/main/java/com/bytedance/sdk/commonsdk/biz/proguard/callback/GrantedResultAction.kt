package com.bytedance.sdk.commonsdk.biz.proguard.callback

import com.permissionx.guolindev.request.InvisibleFragment

/**
 * PermissionResultHandler builds this with the Boolean launcher result and passes it to
 * InvisibleFragment.postOnMainThread.
 */
internal class GrantedResultAction(private val fragment: InvisibleFragment, private val granted: Boolean): () -> Unit {
    override fun invoke() {
        fragment.javaClass
    }
}
